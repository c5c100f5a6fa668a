/*
 * Second content page, built like the first: when Force is non-zero and AdsNotNull is set, it
 * copies the second unit sets (int2, nat2, ban2) into HoboAdsManager's static fields and loads a
 * banner, an interstitial and a native ad, showing a progress bar until one loads or the
 * "mytarget" load fails. The Next button asks for the interstitial. Unlike the first page, any
 * interstitial failure or dismissal moves on to Hobouina3, and no banner is destroyed first.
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

public class Hobouina2 extends AppCompatActivity implements HoboAdsManagerListener {
    public String TAG = "HoboAdsManager";

    /**
     * Scroll view with the page text, hidden behind the progress bar until an ad callback or the
     * no-ads branch reveals it.
     */
    ScrollView sview;
    ProgressBar pBar;
    private HoboAdsManager adsManager;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoboina2);

        adsManager = new HoboAdsManager(this, this, this);
        Button next = findViewById(R.id.btnnext);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        // Force 0 hides the Next button, so this page becomes the last stop in the chain.
        if (HoboAdsManager.Force == 0) next.setVisibility(View.GONE);

        // If either test fails no load starts and no callback will arrive, so the else branch must
        // reveal the content itself.
        if (HoboAdsManager.Force != 0 && HoboAdsManager.AdsNotNull) {
            // Overwrites the shared statics left by Hobouina1, so any later reader sees this
            // page's second unit set.
            HoboAdsManager.fbInt = HoboAdsManager.int2.fan;
            HoboAdsManager.Admobint = HoboAdsManager.int2.admob;
            HoboAdsManager.UnityInt = HoboAdsManager.int2.unity;
            HoboAdsManager.YandexInt = HoboAdsManager.int2.yandex;
            HoboAdsManager.MyTargetint = HoboAdsManager.int2.mytarget;

            // No Unity native field exists, so only four native values are copied.
            HoboAdsManager.fbNative = HoboAdsManager.nat2.fan;
            HoboAdsManager.AdmobNative = HoboAdsManager.nat2.admob;
            HoboAdsManager.YandexNAtive = HoboAdsManager.nat2.yandex;
            HoboAdsManager.MyTargetNative = HoboAdsManager.nat2.mytarget;

            HoboAdsManager.FbBanner = HoboAdsManager.ban2.fan;
            HoboAdsManager.AdmobBanner = HoboAdsManager.ban2.admob;
            HoboAdsManager.UnityBanner = HoboAdsManager.ban2.unity;
            HoboAdsManager.YandexBAnner = HoboAdsManager.ban2.yandex;
            HoboAdsManager.MyTargetBanner = HoboAdsManager.ban2.mytarget;
            // The loads start only after all the statics for this page are in place.
            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();
        } else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);
        }
    }

    public void clickjaya(View view) {
        // Only requests the interstitial; the move to Hobouina3 comes from the callbacks below.
        adsManager.ShowFbInterstitial();
    }

    @Override
    public void onInterstitialFailed(String type) {
        // Any failure type moves on, so the reader is never stuck here when the interstitial
        // cannot show.
        Intent intent = new Intent(Hobouina2.this, Hobouina3.class);
        startActivity(intent);
    }

    @Override
    public void onInterstitialDismissed(String type) {
        // Advances without calling BannerDestroy, unlike the dismissal handler in Hobouina1.
        Intent next = new Intent(Hobouina2.this, Hobouina3.class);
        startActivity(next);
    }

    @Override
    public void onAdFailed(String type) {
        // Only the "mytarget" failure reveals the text; other failed loads wait for a successful
        // one.
        if (type.equals("mytarget")) {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(String type) {
        // A success of any type reveals the content after 1000 ms; repeated successes just repeat
        // the same visibility change.
        new Handler().postDelayed(new Runnable() {
                                      public void run() {
                                          sview.setVisibility(View.VISIBLE);
                                          pBar.setVisibility(View.GONE);

                                      }
                                  },
                1000);
    }
}
