/*
 * Shows one multiplication table at a time: the number arrives in the launching intent under
 * "table", showTable writes ten "n x k =" labels and their products, and the two arrow images step
 * that number down or up. The field tableNumber is the state shared by onCreate and both arrow
 * listeners, and findID must fill the view fields before showTable runs or it would write to null
 * views. After the table is drawn, onCreate adds a view built from Banner_ID to llAdvertise, sized
 * from the screen width, and prepares an object from Interstitial_ID that onBackPressed consults
 * before leaving.
 */
package com.pellania.timestable;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.app.ads.InterstitialAdListener;
import b.d.b.a.a.d;
import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;

import com.google.ads.mediation.admob.AdMobAdapter;

public class Learn extends Activity {

    public TextView titleView, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10;
    public TextView result1, result2, result3, result4, result5, result6, result7, result8, result9, result10;
    public ImageView leftArrow, rightArrow;
    public int tableNumber;

    public LinearLayout adLayout;
    public f adView;
    public i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn);


        findID();

        Bundle extras = getIntent().getExtras();
        // getInt gives 0 when the key is absent, so the title would read "0 X Table" and the left
        // arrow would do nothing, because its guard needs a value above 1.
        tableNumber = extras.getInt("table");

        showTable(tableNumber);



        titleView.setText(tableNumber + " X Table");


        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The left arrow stops at 1: from 2 it moves to 1, and from 1 the click is
                // ignored, so this path never takes the number below 1.
                if (tableNumber>1){
                    tableNumber--;
                    showTable(tableNumber);

                    titleView.setText(tableNumber + " X Table");
                }

            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is no upper limit; each click adds one and redraws, so 12 becomes 13 and
                // the rows show 13 to 130.
                tableNumber++;
                showTable(tableNumber);

                titleView.setText(tableNumber + " X Table");

            }
        });



        // Advertize

        adLayout = (LinearLayout)findViewById(R.id.llAdvertise);

        // The "G" value under max_ad_content_rating reaches the request by being passed with
        // AdMobAdapter.class at the builder step below.
        Bundle extras1 = new Bundle();
        extras1.putString("max_ad_content_rating", "G");

        adView = new f(Learn.this);
        adView.setAdUnitId(getString(R.string.Banner_ID));

        adLayout.addView(adView);


        d.a_2 adRequest = new d.a_2();
        adRequest.a.a("YOUR_TEST_DEVICE_ID");
        adRequest.a(AdMobAdapter.class, extras1);
        adRequest.a.o = 1;

        d request = adRequest.a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent units and truncates: a 1080-pixel-wide
        // screen at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        e adSize = e.a(Learn.this,adWidth);

        boolean net = isNetworkConnected();

        // Only when a network is active does llAdvertise get full width and the height adSize
        // reports for this activity; offline it keeps its layout-defined size.
        if (net){

            adLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adSize.a(Learn.this)));

        }

        adView.setAdSize(adSize);

        // Load the banner ad.
        adView.a(request);





        // A second, separate request is built for the Interstitial_ID object, with the same rating
        // extras but without the string added to the first builder.
        Bundle extras2 = new Bundle();
        extras2.putString("max_ad_content_rating", "G");

        interstitialAd = new i(Learn.this);
        interstitialAd.a(getResources().getString(R.string.Interstitial_ID));

        d.a_2 builder2 = new d.a_2();

        builder2.a(AdMobAdapter.class, extras2);
        builder2.a.o = 1;

        d request1 = builder2.a();

        interstitialAd.a_5.a(request1.a);

        interstitialAd.a(new InterstitialAdListener(Learn.this));


    }



    @Override
    public void onBackPressed() {

        // When interstitialAd.a() is true, the back press calls a_5.c() and never reaches super,
        // so the screen stays open; otherwise back behaves as usual.
        if (interstitialAd.a())
            interstitialAd.a_5.c();
        else
            super.onBackPressed();
    }


    private boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever an active network entry exists; it does not check that entry's
        // connected state.
        return cm.getActiveNetworkInfo() != null;

    }

    /**
     * Row k shows numberTable * k, so 7 gives "7  x  3    =  " beside "21"; the tenth label has
     * two spaces after 10 instead of four.
     */
    public final void showTable(int numberTable) {

        label1.setText(numberTable + "  x  1    =  ");
        label2.setText(numberTable + "  x  2    =  ");
        label3.setText(numberTable + "  x  3    =  ");
        label4.setText(numberTable + "  x  4    =  ");
        label5.setText(numberTable + "  x  5    =  ");
        label6.setText(numberTable + "  x  6    =  ");
        label7.setText(numberTable + "  x  7    =  ");
        label8.setText(numberTable + "  x  8    =  ");
        label9.setText(numberTable + "  x  9    =  ");
        label10.setText(numberTable + "  x  10  =  ");

        result1.setText(String.valueOf(numberTable*1));
        result2.setText(String.valueOf(numberTable*2));
        result3.setText(String.valueOf(numberTable*3));
        result4.setText(String.valueOf(numberTable*4));
        result5.setText(String.valueOf(numberTable*5));
        result6.setText(String.valueOf(numberTable*6));
        result7.setText(String.valueOf(numberTable*7));
        result8.setText(String.valueOf(numberTable*8));
        result9.setText(String.valueOf(numberTable*9));
        result10.setText(String.valueOf(numberTable*10));

    }

    /**
     * Runs right after setContentView; each id must exist in R.layout.learn or the later setText
     * and listener calls fail, and the first result id is spelled tvResul1 to match.
     */
    private void findID() {
        titleView = (TextView)findViewById(R.id.tvTitle);

        label1 = (TextView)findViewById(R.id.tv1);
        label2 = (TextView)findViewById(R.id.tv2);
        label3 = (TextView)findViewById(R.id.tv3);
        label4 = (TextView)findViewById(R.id.tv4);
        label5 = (TextView)findViewById(R.id.tv5);
        label6 = (TextView)findViewById(R.id.tv6);
        label7 = (TextView)findViewById(R.id.tv7);
        label8 = (TextView)findViewById(R.id.tv8);
        label9 = (TextView)findViewById(R.id.tv9);
        label10 = (TextView)findViewById(R.id.tv10);

        result1 = (TextView)findViewById(R.id.tvResul1);
        result2 = (TextView)findViewById(R.id.tvResult2);
        result3 = (TextView)findViewById(R.id.tvResult3);
        result4 = (TextView)findViewById(R.id.tvResult4);
        result5 = (TextView)findViewById(R.id.tvResult5);
        result6 = (TextView)findViewById(R.id.tvResult6);
        result7 = (TextView)findViewById(R.id.tvResult7);
        result8 = (TextView)findViewById(R.id.tvResult8);
        result9 = (TextView)findViewById(R.id.tvResult9);
        result10 = (TextView)findViewById(R.id.tvResult10);

        leftArrow = (ImageView) findViewById(R.id.ivLeft);
        rightArrow = (ImageView) findViewById(R.id.ivRight);

    }
}
