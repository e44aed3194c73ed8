/*
 * Adds Test1's banner to Test1's ad container when the banner reports that it has loaded, so the
 * space stays empty until an ad arrives.
 */
package app.helpers.ads;

import android.widget.RelativeLayout;

import b.d.b.a.a.b_2;

import com.pellania.timestable.Test1;

/**
 * Puts Test1's banner into its ad container once the banner has loaded.
 */
public class BannerAdListener extends b_2 {

	public Test1 activity;

	public BannerAdListener(Test1 activity) {
		this.activity = activity;
	}

	@Override
	public void d() {
		// The banner takes the full container width, and its height follows the banner's own
		// measured size.
		RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Clearing first keeps the container at a single banner if this callback runs more than once.
		activity.adContainer.removeAllViews();
		activity.adContainer.addView(activity.bannerAd, mParam);
	}
}
