/*
 * Start screen: it builds an ads manager with itself as context and listener, calls Connect, and
 * after a fixed delay swaps the progress bar for the start control. A tap on that control reads
 * the shared HoboAdsManager.Force flag to pick the next screen, and a dismissed interstitial also
 * leads to Hobouina1. The other ad callbacks are left empty, so load or interstitial failures
 * change nothing here.
 */
package com.tallara.toughlifegame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Hobouhome extends AppCompatActivity implements HoboAdsManagerListener {
    public String TAG = "HoboAdsManager";
    private HoboAdsManager adsManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is passed three times, filling the manager's context and listener slots
        // from one object.
        adsManager = new HoboAdsManager(this, this, this);

        setContentView(R.layout.hobotihome);

        final TextView starto = findViewById(R.id.starto);
        final ProgressBar pbar = findViewById(R.id.progress2);
        // Connect runs before the timer starts, so the 4000 ms wait begins once it returns.
        adsManager.Connect();
        // The Handler binds to the main looper, the thread onCreate runs on, so the view changes
        // are UI-thread safe.
        new Handler().postDelayed(new Runnable() {
                                      public void run() {
                                          pbar.setVisibility(View.INVISIBLE);
                                          starto.setVisibility(View.VISIBLE);
                                      }
                                  },
                4000);
    }

    public void clickjaya(View view) {
        // Only Force equal to 1 opens Hobouina1; 0, 2 or any other value opens Hobouiriwa.
        if (HoboAdsManager.Force == 1) {
            Intent intent = new Intent(Hobouhome.this, Hobouina1.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Hobouhome.this, Hobouiriwa.class);
            startActivity(intent);
        }
    }

    @Override
    public void onInterstitialDismissed(String type) {
        Intent intent = new Intent(Hobouhome.this, Hobouina1.class);
        startActivity(intent);
    }

    @Override
    public void onAdFailed(String type) {
    }

    @Override
    public void onAdLoaded(String type) {
    }

    @Override
    public void onInterstitialFailed(String type) {
    }
}
