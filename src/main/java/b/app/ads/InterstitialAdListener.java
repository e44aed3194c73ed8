/*
 * Overrides only the close callback, so loads and other events keep the base class's empty
 * behaviour, and closing the ad finishes the activity passed in.
 */
package b.app.ads;

import android.app.Activity;

import b.d.b.a.a.b_2;

/**
 * Closes the activity that it serves once its interstitial has been shown and closed.
 */
public class InterstitialAdListener extends b_2 {

    public Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.finish();
    }
}
