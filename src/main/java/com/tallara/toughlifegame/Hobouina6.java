/*
 * Holds content behind a progress bar until an ad callback arrives, then opens Hobouina7. With
 * Force nonzero and AdsNotNull set, onCreate copies this screen's int6, nat6 and ban6 entries into
 * HoboAdsManager's static fields and starts banner, interstitial and native loads; otherwise the
 * content appears at once. The interstitial's end, whether dismissed or failed, drives the
 * navigation.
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

public class Hobouina6 extends AppCompatActivity implements HoboAdsManagerListener {
    private HoboAdsManager adsManager;
    public String TAG="HoboAdsManager";
    ProgressBar pBar;
    ScrollView sview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoboina6);
        adsManager = new HoboAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        Button next = findViewById(R.id.btnnext);
        // Force at 0 hides the next button and, through the check below, also skips all ad
        // loading.
        if (HoboAdsManager.Force == 0) {
            next.setVisibility(View.GONE);
        }

        // Assigning before the three load calls matters because the static fields still hold
        // whatever the last screen set.
        if (HoboAdsManager.Force != 0 && HoboAdsManager.AdsNotNull ){
            HoboAdsManager.fbInt = HoboAdsManager.int6.fan;
            HoboAdsManager.Admobint = HoboAdsManager.int6.admob;
            HoboAdsManager.UnityInt = HoboAdsManager.int6.unity;
            HoboAdsManager.YandexInt = HoboAdsManager.int6.yandex;
            HoboAdsManager.MyTargetint = HoboAdsManager.int6.mytarget;

            HoboAdsManager.fbNative = HoboAdsManager.nat6.fan;
            HoboAdsManager.AdmobNative = HoboAdsManager.nat6.admob;
            HoboAdsManager.YandexNAtive = HoboAdsManager.nat6.yandex;
            HoboAdsManager.MyTargetNative= HoboAdsManager.nat6.mytarget;

            HoboAdsManager.FbBanner=HoboAdsManager.ban6.fan;
            HoboAdsManager.AdmobBanner = HoboAdsManager.ban6.admob;
            HoboAdsManager.UnityBanner = HoboAdsManager.ban6.unity;
            HoboAdsManager.YandexBAnner = HoboAdsManager.ban6.yandex;
            HoboAdsManager.MyTargetBanner = HoboAdsManager.ban6.mytarget;

            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();
        }else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Only requests the interstitial; the move to Hobouina7 happens later, in the listener
     * callbacks.
     */
    public void clickjaya(View view) {
        adsManager.ShowFbInterstitial();
    }




    @Override
    public void onInterstitialFailed(String source) {
        // Opening Hobouina7 on failure too keeps the user from being stuck when no interstitial
        // can be shown.
        startActivity(new Intent(this, Hobouina7.class));

    }
    @Override
    public void onInterstitialDismissed(String source) {
        startActivity(new Intent(this, Hobouina7.class));
    }

    @Override
    public void onAdFailed(String source) {
        // A failure from any other source leaves the spinner showing.
        if (source.equals("mytarget") ) {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(String source) {
        // The 1000 ms delay keeps the spinner up briefly after a load. Each load posts its own
        // run, which only repeats the same visibility change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.GONE);
            }
        }, 1000);
    }

}
