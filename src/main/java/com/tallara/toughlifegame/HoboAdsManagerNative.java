/*
 * Native ad unit holder like the banner and interstitial ones, but with four networks and no Unity
 * Ads key; absent keys stay null.
 */
package com.tallara.toughlifegame;

import com.google.gson.annotations.SerializedName;

public class HoboAdsManagerNative {
    @SerializedName("Google Admobs")
    public String admob;

    @SerializedName("Audience Network")
    public String fan;

    @SerializedName("Mytarget")
    public String mytarget;

    @SerializedName("Yandex")
    public String yandex;
}
