/*
 * Shows a grid of 20 numbered tiles that the user toggles to pick which tables to practise, then
 * starts Test2 in Easy or Hard mode with the picked numbers. The selected list of 1-based tile
 * numbers is shared by the grid's click listener, which adds or removes a number and recolours the
 * tapped tile, and by getView, which paints a rebuilt tile from the same list. Tiles are coloured
 * in bands of five positions. A banner is requested only when the stored "advertiseFrom"
 * preference is 1.
 */
package com.pellania.timestable;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helpers.ads.BannerAdListener;
import b.d.b.a.a.f;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.List;

public class Test1 extends Activity {
	public GridView gridView;
	public TextView easyButton, hardButton;
	public GridAdapter adapter;
	public ArrayList<Object> tiles = new ArrayList<Object>();
	public Typeface typeface;
	public TextView titleView;
	public RelativeLayout adContainer;
	public f bannerAd;
	/**
	 * Holds tile numbers, position + 1, each at most once and in tap order; it is sent unchanged
	 * to Test2.
	 */
	public ArrayList<Integer> selected = new ArrayList<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test1);
		titleView =(TextView)findViewById(R.id.tvTitle);
		easyButton =(TextView)findViewById(R.id.tvEasy);
		hardButton =(TextView)findViewById(R.id.tvHard);
		typeface = Typeface.createFromAsset(getAssets(), "Bauhaus-93_6274.ttf");
		titleView.setTypeface(typeface);
		// Starts every visit to this screen with nothing picked, so both mode buttons stay
		// inactive until a tile is tapped.
		selected.clear();
		gridView = (GridView)findViewById(R.id.gridView);
		refreshGrid();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				// The tag is the ViewHolder that getView attached to this row.
				ViewHolder tag = (ViewHolder)view.getTag();
				// Boxing to Integer makes selected.remove below take the remove(Object) overload;
				// tapping position 2 gives number 3, and remove drops the value 3 rather than the
				// element at index 3.
				Integer number = position+1;
				if(!selected.contains(number)){
					selected.add(number);
					// Positions fall in bands of five: 0 to 4 use color1, 5 to 9 color2, 10 to 14
					// color3 and 15 to 19 color4, so position 7, tile 8, becomes color2_checked.
					if(position<5){
						
						tag.label.setBackgroundResource(R.drawable.color1_checked);
					}else if(position>=5 && position<10){
						tag.label.setBackgroundResource(R.drawable.color2_checked);
					}else if(position>=10 && position<15){
						tag.label.setBackgroundResource(R.drawable.color3_checked);
					}else if(position>=15 && position<20){
						tag.label.setBackgroundResource(R.drawable.color4_checked);
					}else{
						tag.label.setBackgroundResource(R.drawable.color5);
					}
				}else{
					// Removes the value, so a second tap on the same tile deselects it and
					// restores its unchecked band colour below.
					selected.remove(number);
					System.out.println("position"+position);
					if(position<5){
						
						tag.label.setBackgroundResource(R.drawable.color1);
					}else if(position>=5 && position<10){
						tag.label.setBackgroundResource(R.drawable.color2);
					}else if(position>=10 && position<15){
						tag.label.setBackgroundResource(R.drawable.color3);
					}else if(position>=15 && position<20){
						tag.label.setBackgroundResource(R.drawable.color4);
					}else{
						tag.label.setBackgroundResource(R.drawable.color5);
					}
				}
			}
		});
		easyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no tile picked the tap does nothing, so Test2 always receives at least one
				// number.
				if(selected.size()>0){
					
					// finish() only marks this screen to close, so the intent below is still
					// started, and Back from Test2 will not return here.
					finish();
					Intent intent = new Intent(Test1.this,Test2.class);
					intent.putExtra("ClassName", "Easy");
					// ArrayList is Serializable, so the list travels under "SelectedItemList" next
					// to the "ClassName" mode string.
					intent.putExtra("SelectedItemList", selected);
					startActivity(intent);
				}
			}
		});
		hardButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(selected.size()>0){	
					finish();
					Intent intent = new Intent(Test1.this,Test2.class);
					intent.putExtra("ClassName", "Hard");
					intent.putExtra("SelectedItemList", selected);
					startActivity(intent);
				}
			}
		});
		 adContainer = (RelativeLayout) findViewById(R.id.rl_addvertise);
		 SharedPreferences prefs = getSharedPreferences("myAppManagerPrefs", MODE_PRIVATE);
		  // An unset preference defaults to 1, so the banner is requested unless another value has
		  // been stored.
		  int Bannervalue = prefs.getInt("advertiseFrom", 1);
	        if (Bannervalue == 1) {
	            Bundle extras = new Bundle();
	            // Limits served ads to the "G" content rating; the bundle reaches the request
	            // through the builder call with AdMobAdapter.
	            extras.putString("max_ad_content_rating", "G");
	            /**
	             AdMob
	             */
	            bannerAd = new f(this);
	            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID));
	            bannerAd.setAdSize(b.d.b.a.a.e.m);
	            b.d.b.a.a.d.a_2 adBuilder = new b.d.b.a.a.d.a_2();
	            adBuilder.a(AdMobAdapter.class, extras);

	            adBuilder.a.o = 1;

	            b.d.b.a.a.d mRequest = adBuilder.a();
	            bannerAd.a(mRequest);
	            // Unlike Settings, this screen never adds bannerAd to adContainer itself; the
	            // listener is built with this activity.
	            bannerAd.setAdListener(new BannerAdListener(this));
	        }
	}

	/**
	 * Always makes exactly 20 placeholder tiles, so positions 0 to 19 stand for tables 1 to 20.
	 */
	public void refreshGrid() {
		tiles.clear();
		for (int i = 0; i < 20; i++) {
			Object obj = new Object();
			tiles.add(obj);
		}
		adapter = new GridAdapter(tiles);
		gridView.setAdapter(adapter);
	}

	public class ViewHolder {
		public TextView label;
	}

	public class GridAdapter extends ArrayAdapter<Object> {
		public ViewHolder holder;

		public GridAdapter(List<Object> objects) {
			super(Test1.this, android.R.layout.simple_list_item_1, objects);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// convertView is ignored, so each call builds a new row and ViewHolder and the click
			// listener reads the holder tagged on that row.
			View row = getLayoutInflater().inflate(R.layout.test1_list, null);
			holder = new ViewHolder();
			holder.label = (TextView)row.findViewById(R.id.tv);
			row.setTag(holder);
			// Shows the same 1-based number that the click listener stores in selected.
			holder.label.setText(String.valueOf(position+1));
			// A rebuilt tile keeps the selected colour of its table.
			boolean checked = selected.contains(position+1);
			// Uses the same five-position bands as the click listener, e.g. position 12, tile 13,
			// takes color3 or color3_checked.
			if(position<5){
				
				holder.label.setBackgroundResource(checked ? R.drawable.color1_checked : R.drawable.color1);
			}else if(position>=5 && position<10){
				holder.label.setBackgroundResource(checked ? R.drawable.color2_checked : R.drawable.color2);
			}else if(position>=10 && position<15){
				holder.label.setBackgroundResource(checked ? R.drawable.color3_checked : R.drawable.color3);
			}else if(position>=15 && position<20){
				holder.label.setBackgroundResource(checked ? R.drawable.color4_checked : R.drawable.color4);
			}else{
				holder.label.setBackgroundResource(R.drawable.color5);
			}
			return row;
		}
	}
}
