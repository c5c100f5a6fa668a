/*
 * Third content page: when Force is non-zero and AdsNotNull is set, it loads ads with the third
 * unit sets (int3, nat3, ban3) copied into HoboAdsManager's shared statics, keeping the text
 * behind a progress bar until an ad loads or the "mytarget" load fails. Otherwise it shows the
 * text at once. The Next button requests the interstitial, and either interstitial outcome,
 * failure or dismissal, opens Hobouina4.
 */
package com.tallara.toughlifegame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

public class Hobouina3 extends AppCompatActivity implements HoboAdsManagerListener {

    /**
     * Holds the page text; stays hidden until revealed by a callback or by the no-ads branch.
     */
    ScrollView sview;
    ProgressBar pBar;
    public String TAG = "HoboAdsManager";
    private HoboAdsManager adsManager;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoboina3);

        adsManager = new HoboAdsManager(this, this, this);
        Button next = findViewById(R.id.btnnext);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        // With Force 0 there is no Next button, so the ad chain ends on this page.
        if (HoboAdsManager.Force == 0) next.setVisibility(View.GONE);

        // Ads load only when Force is non-zero and AdsNotNull is true; for example Force 1 with
        // AdsNotNull false shows the text and the button but loads nothing.
        if (HoboAdsManager.Force != 0 && HoboAdsManager.AdsNotNull) {
            // Replaces the statics set by Hobouina2 with the third set of unit strings.
            HoboAdsManager.fbInt = HoboAdsManager.int3.fan;
            HoboAdsManager.Admobint = HoboAdsManager.int3.admob;
            HoboAdsManager.UnityInt = HoboAdsManager.int3.unity;
            HoboAdsManager.YandexInt = HoboAdsManager.int3.yandex;
            HoboAdsManager.MyTargetint = HoboAdsManager.int3.mytarget;

            // The native holder has four networks, so no Unity value is copied here.
            HoboAdsManager.fbNative = HoboAdsManager.nat3.fan;
            HoboAdsManager.AdmobNative = HoboAdsManager.nat3.admob;
            HoboAdsManager.YandexNAtive = HoboAdsManager.nat3.yandex;
            HoboAdsManager.MyTargetNative = HoboAdsManager.nat3.mytarget;

            HoboAdsManager.FbBanner = HoboAdsManager.ban3.fan;
            HoboAdsManager.AdmobBanner = HoboAdsManager.ban3.admob;
            HoboAdsManager.UnityBanner = HoboAdsManager.ban3.unity;
            HoboAdsManager.YandexBAnner = HoboAdsManager.ban3.yandex;
            HoboAdsManager.MyTargetBanner = HoboAdsManager.ban3.mytarget;
            // Load calls come last, after every static field holds this page's values.
            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();
        } else {
            // Needed because no ad callback follows on this branch to hide the progress bar.
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);
        }

    }

    public void clickjaya(View view) {
        // Navigation waits for the interstitial callbacks; this call alone does not leave the
        // page.
        adsManager.ShowFbInterstitial();
    }

    @Override
    public void onInterstitialFailed(String type) {
        // Advances on any failure type, so a missing interstitial still lets the reader continue.
        Intent next = new Intent(Hobouina3.this, Hobouina4.class);
        startActivity(next);
    }

    @Override
    public void onInterstitialDismissed(String type) {
        // Dismissal of any network's interstitial opens Hobouina4 with no banner cleanup.
        Intent next = new Intent(Hobouina3.this, Hobouina4.class);
        startActivity(next);
    }

    @Override
    public void onAdFailed(String type) {
        // Of all failures only "mytarget" reveals the text; others leave the progress bar until a
        // success.
        if (type.equals("mytarget")) {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(String type) {
        // Any network's success posts a reveal after 1000 ms; several successes repeat the same
        // change.
        new Handler().postDelayed(new Runnable() {
                                      public void run() {
                                          sview.setVisibility(View.VISIBLE);
                                          pBar.setVisibility(View.GONE);

                                      }
                                  },
                1000);
    }


}
