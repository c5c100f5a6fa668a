/*
 * Stand-in for the Rating interface of Yandex Mobile Ads, which is not served here: a native ad
 * hands its star rating to the view that implements it.
 */
package com.yandex.mobile.ads.nativeads;

public interface Rating {
    void setRating(float rating);

    float getRating();
}
