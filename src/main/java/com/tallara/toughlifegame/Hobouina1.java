/*
 * First content page: it shows a progress bar until ads respond, then the scrollable text. With
 * Force non-zero and AdsNotNull set, it copies the first interstitial, native and banner unit sets
 * (int1, nat1, ban1) into HoboAdsManager's shared static fields and starts three loads. The Next
 * button shows an interstitial, and navigation to Hobouina2 happens only from the interstitial
 * callbacks.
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

public class Hobouina1 extends AppCompatActivity implements HoboAdsManagerListener {

    /**
     * Scroll view holding the page text; revealed once ads load or fail, or at once when ads are
     * skipped.
     */
    ScrollView sview;
    /**
     * Progress bar shown while ads load.
     */
    ProgressBar pBar;
    private HoboAdsManager adsManager;
    public String TAG = "HoboAdsManager";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hobotina1);
        adsManager = new HoboAdsManager(this, this, this);

        Button next = findViewById(R.id.btnnext);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        // Force 0 removes the Next button, so the reader cannot leave through clickjaya.
        if (HoboAdsManager.Force == 0) next.setVisibility(View.GONE);
        // Both tests must pass to load ads: Force 0 skips them, and Force 1 with AdsNotNull false
        // shows Next with no ads.
        if (HoboAdsManager.Force != 0 && HoboAdsManager.AdsNotNull) {
            // These static fields are shared by every screen, so this screen overwrites whatever
            // the previous page assigned.
            HoboAdsManager.fbInt = HoboAdsManager.int1.fan;
            HoboAdsManager.Admobint = HoboAdsManager.int1.admob;
            HoboAdsManager.UnityInt = HoboAdsManager.int1.unity;
            HoboAdsManager.YandexInt = HoboAdsManager.int1.yandex;
            HoboAdsManager.MyTargetint = HoboAdsManager.int1.mytarget;

            // The native set has no Unity Ads entry, so UnityInt and UnityBanner keep the values
            // assigned above.
            HoboAdsManager.fbNative = HoboAdsManager.nat1.fan;
            HoboAdsManager.AdmobNative = HoboAdsManager.nat1.admob;
            HoboAdsManager.YandexNAtive = HoboAdsManager.nat1.yandex;
            HoboAdsManager.MyTargetNative = HoboAdsManager.nat1.mytarget;

            HoboAdsManager.FbBanner = HoboAdsManager.ban1.fan;
            HoboAdsManager.AdmobBanner = HoboAdsManager.ban1.admob;
            HoboAdsManager.UnityBanner = HoboAdsManager.ban1.unity;
            HoboAdsManager.YandexBAnner = HoboAdsManager.ban1.yandex;
            HoboAdsManager.MyTargetBanner = HoboAdsManager.ban1.mytarget;
            // All three loads start after every static field has been assigned for this page.
            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();
        } else {
            // No ad callback will come on this branch, so the content is revealed here or the
            // progress bar would stay.
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);
        }
    }


    public void clickjaya(View view) {
        // Nothing navigates here; the move to Hobouina2 waits for onInterstitialDismissed or
        // onInterstitialFailed.
        adsManager.ShowFbInterstitial();
    }

    @Override
    public void onInterstitialFailed(String type) {
        // Only a "mytarget" failure advances; a failure of any other type leaves the reader on
        // this page.
        if (type.equals("mytarget")) {
            Intent intent = new Intent(Hobouina1.this, Hobouina2.class);
            startActivity(intent);
        }
    }

    @Override
    public void onInterstitialDismissed(String type) {
        // Called with the dismissed type before leaving; it is the only page that calls
        // BannerDestroy on dismissal.
        adsManager.BannerDestroy(type);
        Intent next = new Intent(Hobouina1.this, Hobouina2.class);
        startActivity(next);
    }

    @Override
    public void onAdFailed(String type) {
        // Only a "mytarget" failure reveals content; other failures keep the progress bar until an
        // onAdLoaded arrives.
        if (type.equals("mytarget")) {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(String type) {
        // Each load success posts its own reveal 1000 ms later; setting the same visibility again
        // has no further effect.
        new Handler().postDelayed(new Runnable() {
                                      public void run() {
                                          sview.setVisibility(View.VISIBLE);
                                          pBar.setVisibility(View.GONE);

                                      }
                                  },
                1000);
    }
}
