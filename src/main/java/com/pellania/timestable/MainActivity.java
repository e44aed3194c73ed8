/*
 * Home screen: three icons open Select_Table, Test1 and Settings, and the title gets a font loaded
 * from assets. It then initializes ads through ee2 with ADMOB_ID and mutes ad audio. Only if the
 * stored advertiseFrom setting is 1 does it add a view built from Banner_ID and prepare the static
 * interstitialAd from Interstitial_ID.
 */
package com.pellania.timestable;

import a.b.k.v;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.d.b.a.a.d;
import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;
import b.d.b.a.e.a.ee2;

import com.google.ads.mediation.admob.AdMobAdapter;

public class MainActivity extends Activity {

    public ImageView learnIcon, testIcon, settingsIcon;
    public TextView titleView;


    public RelativeLayout adContainer;
    public f bannerAd;
    /**
     * Static, so the object outlives this activity instance and is reachable through the class; it
     * stays null until the advertiseFrom branch below runs.
     */
    public static i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        learnIcon = (ImageView) findViewById(R.id.ivLearn);
        testIcon = (ImageView) findViewById(R.id.ivTest);
        settingsIcon = (ImageView) findViewById(R.id.ivSettings);
        titleView = (TextView) findViewById(R.id.tvTitle);

        // createFromAsset throws if the named font file is not in assets, which would stop
        // onCreate before any click listener is set.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Bauhaus-93_6274.ttf");
        titleView.setTypeface(tf);


        learnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Select_Table.class));
            }
        });


        testIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Test1.class));
            }
        });

        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Settings.class));
            }
        });


        // ------------------------------- ADMOB -------------------------------;

        String app_id = getResources().getString(R.string.ADMOB_ID);

        ee2.b().a(this, app_id, null);

        // Mute the ads' audio.
        ee2 mobileAds = ee2.b();
        // Depends on the initialization call above having set a_5; the v.b check carries the
        // message shown when it has not, and a RemoteException from muting is only reported
        // through v.c.
        v.b(mobileAds.a_5 != null, "MobileAds.initialize() must be called prior to setting app muted state.");
        try {
            mobileAds.a_5.e(true);
        } catch (RemoteException exception) {
            v.c("Unable to set app mute state.", exception);
        }


        adContainer = (RelativeLayout) findViewById(R.id.rl_addvertise);

        SharedPreferences sharedPreferences = this.getSharedPreferences("myAppManagerPrefs", MODE_PRIVATE);
        // A missing key defaults to 1, so ads load until some other value is saved; any other
        // value skips both the banner view and the interstitialAd setup, leaving bannerAd null.
        int advertiseStatus = sharedPreferences.getInt("advertiseFrom",1);

        if (advertiseStatus == 1){

            Bundle extras1 = new Bundle();
            extras1.putString("max_ad_content_rating", "G");

            bannerAd = new f(MainActivity.this);
            bannerAd.setAdUnitId(getString(R.string.Banner_ID));

            adContainer.addView(bannerAd);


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

            // Same conversion as in Learn: 1440 pixels at density 4.0 gives 360 units, with the
            // fraction dropped.
            int adWidth = (int) (widthPixels / density);

            e adSize = e.a(this, adWidth);


            // Unlike Learn, the container size is not adjusted for network state here; the size is
            // set before the request is passed to bannerAd.
            bannerAd.setAdSize(adSize);
            bannerAd.a(request);



            Bundle extras2 = new Bundle();
            extras2.putString("max_ad_content_rating", "G");

            interstitialAd = new i(MainActivity.this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID));

            d.a_2 adRequest1 = new d.a_2();

            adRequest1.a(AdMobAdapter.class, extras2);
            adRequest1.a.o = 1;

            d request1 = adRequest1.a();

            // Only the built request's inner field is passed, and no listener is attached, so
            // callbacks for this object are not handled in this class.
            interstitialAd.a_5.a(request1.a);


        }

    }
}
