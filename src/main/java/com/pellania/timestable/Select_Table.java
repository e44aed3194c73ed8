/*
 * Shows a grid of the numbers 1 to 20, and tapping one opens Learn with that number in the "table"
 * extra. onCreate builds the grid through populateGrid and GridAdapter, then adds a banner view
 * whose width is the screen width in density-independent units.
 */
package com.pellania.timestable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.d.b.a.a.d;
import b.d.b.a.a.e;
import b.d.b.a.a.f;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.List;

public class Select_Table extends Activity {
	public GridView gridView;

	public GridAdapter gridAdapter;
	/**
	 * Placeholder objects. Only the count matters, because getView draws each cell from its
	 * position.
	 */
	public ArrayList<Object> numbers = new ArrayList<Object>();
	public TextView titleText;
	public Typeface titleFont;
	public ArrayList<Integer> selectedItems = new ArrayList<Integer>();
	public f adView;
	public RelativeLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_table);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleFont = Typeface.createFromAsset(getAssets(), "Bauhaus-93_6274.ttf");
		titleText.setTypeface(titleFont);
		selectedItems.clear();
		gridView = (GridView) findViewById(R.id.gridView);
		populateGrid();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Positions are 0-based, so tapping the cell labelled 7 (position 6) sends table
				// 7.
				startActivity(new Intent(Select_Table.this, Learn.class)
						.putExtra("table", position + 1));
			}
		});
		adContainer = (RelativeLayout) findViewById(R.id.rl_addvertise);
		Bundle adExtras = new Bundle();
		adExtras.putString("max_ad_content_rating", "G");
		adView = new f(this);
		String adID = getString(R.string.Banner_ID);
		adView.setAdUnitId(adID);
		adContainer.addView(adView);
		d.a_2 adRequestBuilder = new d.a_2();
		adRequestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
		adRequestBuilder.a(AdMobAdapter.class, adExtras);
		adRequestBuilder.a.o = 1;
		d adRequest = adRequestBuilder.a();
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		// Dividing pixels by density gives the width in dp: 1080 px at density 3.0 gives 360,
		// which is passed to e.a to obtain the banner size.
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);
		e adSize = e.a(this, adWidth);
		adView.setAdSize(adSize);
		adView.a(adRequest);

	}

	public void populateGrid() {
		numbers.clear();
		for (int i = 0; i < 20; i++) {
			Object obj1 = new Object();
			numbers.add(obj1);
		}
		gridAdapter = new GridAdapter(numbers);
		gridView.setAdapter(gridAdapter);
	}

	public class GridAdapter extends ArrayAdapter<Object> {
		public ViewHolder holder;

		public GridAdapter(List<Object> list) {
			super(Select_Table.this, android.R.layout.simple_list_item_1, list);
		}

		/**
		 * Each call inflates a fresh row instead of reusing convertView. The holder is stored as
		 * the row's tag but is not read back here.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflate = getLayoutInflater();
			View row = inflate.inflate(R.layout.test1_list, null);
			holder = new ViewHolder();
			holder.label = (TextView) row.findViewById(R.id.tv);

			row.setTag(holder);
			// The addition happens before the string conversion, so position 4 shows "5".
			holder.label.setText(position + 1 + "");
			// Colours come in bands of five positions: 0 to 4 use color1 and 5 to 9 use color2.
			// Position 12, labelled 13, falls in the color3 band.
			if (position < 5) {
				holder.label.setBackgroundResource(R.drawable.color1);
			} else if (position >= 5 && position < 10) {
				holder.label.setBackgroundResource(R.drawable.color2);
			} else if (position >= 10 && position < 15) {
				holder.label.setBackgroundResource(R.drawable.color3);
			} else if (position >= 15 && position < 20) {
				holder.label.setBackgroundResource(R.drawable.color4);
			} else {
				holder.label.setBackgroundResource(R.drawable.color5);
			}
			return row;
		}

	}

	public class ViewHolder {
		public TextView label;
	}
}
