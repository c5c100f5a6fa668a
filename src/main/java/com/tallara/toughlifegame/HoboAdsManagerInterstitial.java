/*
 * Holds one interstitial ad unit string per network; Gson fills each from its annotated JSON key
 * and leaves it null when the key is absent.
 */
package com.tallara.toughlifegame;

import com.google.gson.annotations.SerializedName;

public class HoboAdsManagerInterstitial {
    @SerializedName("Google Admobs")
    public String admob;
    @SerializedName("Audience Network")
    public String fan;
    @SerializedName("Mytarget")
    public String mytarget;
    @SerializedName("Unity Ads")
    public String unity;
    @SerializedName("Yandex")
    public String yandex;
}
