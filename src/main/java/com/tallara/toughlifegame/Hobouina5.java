/*
 * Holds content behind a progress bar until an ad callback arrives, then sends the user on to
 * Hobouina6. onCreate either shows the content at once or, with ads enabled, points
 * HoboAdsManager's shared static ad fields at this screen's int5, nat5 and ban5 entries and starts
 * loading. The listener methods below then reveal the content and navigate.
 */
package com.tallara.toughlifegame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

public class Hobouina5 extends AppCompatActivity implements HoboAdsManagerListener {
    private HoboAdsManager adsManager;
    public String TAG="HoboAdsManager";
    ProgressBar pBar;
    ScrollView sview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoboina5);
        adsManager = new HoboAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        Button next = findViewById(R.id.btnnext);
        if (HoboAdsManager.Force == 0) {
            next.setVisibility(View.GONE);
        }

        // The fields are static and shared by every screen, so they are overwritten here before
        // the load calls; without this they would keep whatever the previous screen assigned.
        if (HoboAdsManager.Force != 0 && HoboAdsManager.AdsNotNull ){
            HoboAdsManager.fbInt = HoboAdsManager.int5.fan;
            HoboAdsManager.Admobint = HoboAdsManager.int5.admob;
            HoboAdsManager.UnityInt = HoboAdsManager.int5.unity;
            HoboAdsManager.YandexInt = HoboAdsManager.int5.yandex;
            HoboAdsManager.MyTargetint = HoboAdsManager.int5.mytarget;

            HoboAdsManager.fbNative = HoboAdsManager.nat5.fan;
            HoboAdsManager.AdmobNative = HoboAdsManager.nat5.admob;
            HoboAdsManager.YandexNAtive = HoboAdsManager.nat5.yandex;
            HoboAdsManager.MyTargetNative= HoboAdsManager.nat5.mytarget;

            HoboAdsManager.FbBanner=HoboAdsManager.ban5.fan;
            HoboAdsManager.AdmobBanner = HoboAdsManager.ban5.admob;
            HoboAdsManager.UnityBanner = HoboAdsManager.ban5.unity;
            HoboAdsManager.YandexBAnner = HoboAdsManager.ban5.yandex;
            HoboAdsManager.MyTargetBanner = HoboAdsManager.ban5.mytarget;

            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();
        }else {
            // INVISIBLE keeps the spinner's layout space, unlike the GONE used in the callbacks.
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);
        }
    }
    public void clickjaya(View view) {
        adsManager.ShowFbInterstitial();
    }




    @Override
    public void onInterstitialFailed(String source) {
        // Failure and dismissal both open Hobouina6, so the user advances whether or not the ad
        // shows. This screen is not finished and stays on the back stack.
        startActivity(new Intent(this, Hobouina6.class));

    }
    @Override
    public void onInterstitialDismissed(String source) {
        startActivity(new Intent(this, Hobouina6.class));
    }

    @Override
    public void onAdFailed(String source) {
        // Only a mytarget failure reveals the content; other failures leave the spinner up until
        // some onAdLoaded arrives.
        if (source.equals("mytarget") ) {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(String source) {
        // A load from any source reveals the content after 1000 ms, posted on the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "run: ");
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.GONE);
            }
        }, 1000);
    }

}
