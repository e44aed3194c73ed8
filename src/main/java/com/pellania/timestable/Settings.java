/*
 * Builds a settings list of three rows whose text comes from the parallel lists titles and
 * subtitles, and routes row taps to sharing, rating on the Play Store or sending feedback.
 * refreshList creates one placeholder item per title, so the adapter's row count follows titles
 * while getView reads the text from both lists by position. onCreate also builds a banner request
 * carrying a family-directed extra and hands bannerAd to the d callback of its listener, which
 * places the banner in adContainer.
 */
package com.pellania.timestable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helpers.actions.AppActions;
import b.d.b.a.a.b_2;
import b.d.b.a.a.e;
import b.d.b.a.a.f;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.List;

public class Settings extends Activity {
	public ListView listView;
	/**
	 * titles and subtitles are parallel: index i of each describes row i, so both must be filled
	 * in the same order and to the same length.
	 */
	public ArrayList<String> titles = new ArrayList<String>();
	public ArrayList<String> subtitles = new ArrayList<String>();
	/**
	 * Holds placeholder objects only; its size is what sets the number of rows shown.
	 */
	public ArrayList<Object> items = new ArrayList<Object>();
	public SettingsAdapter adapter;
	public  Typeface typeface;
	public AppActions appActions;
	public  RelativeLayout adContainer;
	public f bannerAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		TextView tvTitle =(TextView)findViewById(R.id.tvTitle);
		listView = (ListView)findViewById(R.id.lvSettings);
		appActions  = new AppActions(this);
		// Clearing before adding keeps each list at exactly three entries, so rows 0 to 2 line up
		// with the click branches below.
		titles.clear();
		subtitles.clear();
		titles.add("Share Application");
		titles.add("Rate It");
		titles.add("Feedback");
		subtitles.add("Share this application to your friends & family.");
		subtitles.add("Give your valuable rating to this application");
		subtitles.add("Send your Valuable feedback to us.");
		// Must run after both lists are filled, since it sizes the list from titles and getView
		// indexes subtitles with the same positions.
		refreshList();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				// Positions follow the order of titles: 0 shares, 1 rates and 2 sends feedback.
				if(position ==5){
					appActions.openExtraOption();
				}else if(position ==0){
					appActions.shareApp();
				}else if(position ==1){
					// Open this app's page in the Play Store
					String packageName = appActions.activity.getPackageName();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(AppActions.STORE_PAGE + packageName));
					// Naming the package makes the intent resolve only to the Play Store app
					// instead of offering a choice of handlers.
					intent.setPackage("com.android.vending");
					appActions.activity.startActivity(intent);
				}else if(position ==2){
					appActions.sendFeedback();
				}
			}
		});
		adContainer = (RelativeLayout) findViewById(R.id.rl_addvertise);
		// These extras reach the request through the builder call that pairs them with
		// AdMobAdapter.
		Bundle extras = new Bundle();
		 extras.putBoolean("is_designed_for_families", true);
        bannerAd = new f(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID));
        bannerAd.setAdSize(e.m);
        b.d.b.a.a.d.a_2 adBuilder = new b.d.b.a.a.d.a_2();
        adBuilder.a(AdMobAdapter.class, extras);

        adBuilder.a.o = 1;

        b.d.b.a.a.d mRequest = adBuilder.a();
        bannerAd.a(mRequest);
        bannerAd.setAdListener(new b_2() {
            @Override
            public void d() {
                RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // A view that already has a parent cannot be added again, so the container is
                // emptied first and a repeated callback leaves exactly one banner in it.
                adContainer.removeAllViews();
                adContainer.addView(bannerAd, mParam);
            }
        });
	}

	/**
	 * Rebuilds items and sets a new adapter each time, so any later change to titles shows only
	 * after this is called again.
	 */
	public void refreshList() {
		items.clear();
		for (int i = 0; i < titles.size(); i++) {
			Object obj = new Object();
			items.add(obj);
		}
		adapter = new SettingsAdapter(items);
		listView.setAdapter(adapter);
	}

	public class ItemHolder {
		public TextView titleView;
		public TextView subtitleView;
	}

	public class SettingsAdapter extends ArrayAdapter<Object> {
		public ItemHolder holder;

		public SettingsAdapter(List<Object> objects) {

			super(Settings.this, android.R.layout.simple_list_item_1, objects);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// convertView is ignored, so every call inflates a fresh row and makes a new holder;
			// the holder field ends up pointing at the last row built.
			View row = getLayoutInflater().inflate(R.layout.settings_item, null);
			holder = new ItemHolder();
			holder.titleView = (TextView)row.findViewById(R.id.tvTitle);
			holder.subtitleView = (TextView)row.findViewById(R.id.tvSubtitle);
			row.setTag(holder);
			holder.titleView.setTypeface(typeface);
			holder.titleView.setText(titles.get(position));
			holder.subtitleView.setText(subtitles.get(position));
			return row;
		}
	}
}
