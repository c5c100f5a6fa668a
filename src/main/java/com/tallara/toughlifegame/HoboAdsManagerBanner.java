/*
 * Holds one banner ad unit string per network, each read by Gson from the JSON key named in its
 * SerializedName annotation.
 */
package com.tallara.toughlifegame;

import com.google.gson.annotations.SerializedName;

public class HoboAdsManagerBanner {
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
