/*
 * Content waits behind a progress bar for an ad callback, then the user goes either to the
 * Hobouiriwa menu or to Hoboaucpo, depending on HoboAdsManager.CPO. onCreate copies this screen's
 * int7, nat7 and ban7 entries into the manager's shared static fields before loading. It shows the
 * content at once when Force is 0 or AdsNotNull is false.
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

public class Hobouina7 extends AppCompatActivity implements HoboAdsManagerListener {
    private HoboAdsManager adsManager;
    public String TAG="HoboAdsManager";
    ProgressBar pBar;
    ScrollView sview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoboina7);
        adsManager = new HoboAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        Button next = findViewById(R.id.btnnext);
        // A Force of 0 removes the next button, and the check below then skips every ad load too.
        if (HoboAdsManager.Force == 0) {
            next.setVisibility(View.GONE);
        }

        // Both conditions must hold; a zero Force or an unset AdsNotNull falls to the else branch
        // and shows the content without ads.
        if (HoboAdsManager.Force != 0 && HoboAdsManager.AdsNotNull ){
            HoboAdsManager.fbInt = HoboAdsManager.int7.fan;
            HoboAdsManager.Admobint = HoboAdsManager.int7.admob;
            HoboAdsManager.UnityInt = HoboAdsManager.int7.unity;
            HoboAdsManager.YandexInt = HoboAdsManager.int7.yandex;
            HoboAdsManager.MyTargetint = HoboAdsManager.int7.mytarget;

            HoboAdsManager.fbNative = HoboAdsManager.nat7.fan;
            HoboAdsManager.AdmobNative = HoboAdsManager.nat7.admob;
            HoboAdsManager.YandexNAtive = HoboAdsManager.nat7.yandex;
            HoboAdsManager.MyTargetNative= HoboAdsManager.nat7.mytarget;

            HoboAdsManager.FbBanner=HoboAdsManager.ban7.fan;
            HoboAdsManager.AdmobBanner = HoboAdsManager.ban7.admob;
            HoboAdsManager.UnityBanner = HoboAdsManager.ban7.unity;
            HoboAdsManager.YandexBAnner = HoboAdsManager.ban7.yandex;
            HoboAdsManager.MyTargetBanner = HoboAdsManager.ban7.mytarget;

            // Loads start only after every static field has been set for this screen.
            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();
        }else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);
        }
    }
    public void clickjaya(View view) {
        adsManager.ShowFbInterstitial();
    }




    @Override
    public void onInterstitialFailed(String source) {
        // A CPO of 0 goes to Hobouiriwa and any other value to Hoboaucpo. onInterstitialDismissed
        // repeats the same choice, so how the ad ends never changes the destination.
        if (HoboAdsManager.CPO == 0) {
            startActivity(new Intent(this, Hobouiriwa.class));
        } else {
            startActivity(new Intent(this, Hoboaucpo.class));
        }


    }
    @Override
    public void onInterstitialDismissed(String source) {
        if (HoboAdsManager.CPO == 0) {
            startActivity(new Intent(this, Hobouiriwa.class));
        } else {
            startActivity(new Intent(this, Hoboaucpo.class));
        }
        }

    @Override
    public void onAdFailed(String source) {
        // Only mytarget failures uncover the content; other failures leave the spinner in place.
        if (source.equals("mytarget") ) {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(String source) {
        // Content appears 1000 ms after any source reports a load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.GONE);
            }
        }, 1000);
    }

}
