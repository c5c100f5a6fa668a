/*
 * Ad callbacks the screens implement, each naming a network type, e.g. "mytarget".
 */
package com.tallara.toughlifegame;

interface HoboAdsManagerListener {
    void onAdLoaded(String type);
    void onAdFailed(String type);
    void onInterstitialDismissed(String type);
    void onInterstitialFailed(String type);
}
