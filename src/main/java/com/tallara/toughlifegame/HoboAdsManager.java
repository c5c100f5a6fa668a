/*
 * Loads a JSON ad config over the network into this class's public static fields, then loads
 * banner, native and interstitial ads by trying networks in a fixed priority order. Connect runs
 * on its own thread and sets fields by reflection, so any public static field whose name is a
 * config key is overwritten; AdsNotNull marks that the whole config was applied. Each load method
 * passes the unit-ID fields by position to loadFirst, which steps through the network list in
 * parallel with them and stops at the first ad that loads. The instance keeps the loaded banner
 * and interstitial so that BannerDestroy and ShowFbInterstitial can act on them later.
 */
package com.tallara.toughlifegame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import adnetworks.StandInAd;

/**
 * Fetches the ad config and loads each ad through the networks in a fixed order, the first that
 * loads winning. Each page writes its slot's unit IDs into the static fields before loading.
 */
public class HoboAdsManager {
    private static final String TAG = "HoboAdsManager";
    /**
     * The position in this list is the network's priority, and the unit IDs passed to loadFirst
     * must follow the same order; for example, FbBanner is tried before AdmobBanner.
     */
    private static final String[] NETWORKS = {"fb", "admob", "unity", "yandex", "mytarget"};
    /**
     * Unity is not in this list, so LoadfbNative passes only four IDs.
     */
    private static final String[] NATIVE_NETWORKS = {"fb", "admob", "yandex", "mytarget"};

    public static int Force;
    public static int CPO;
    /**
     * Volatile because the Connect thread writes it and other threads poll it.
     */
    public static volatile boolean AdsNotNull;
    /**
     * Connect matches these names against config keys, and Gson builds each value as the field's
     * own type.
     */
    public static HoboAdsManagerInterstitial int1, int2, int3, int4, int5, int6, int7;
    public static HoboAdsManagerNative nat1, nat2, nat3, nat4, nat5, nat6, nat7;
    public static HoboAdsManagerBanner ban1, ban2, ban3, ban4, ban5, ban6, ban7;

    public static String fbInt, Admobint, UnityInt, YandexInt, MyTargetint;
    public static String fbNative, AdmobNative, YandexNAtive, MyTargetNative;
    public static String FbBanner, AdmobBanner, UnityBanner, YandexBAnner, MyTargetBanner;

    /**
     * These fields are private and not static, so getFields leaves them out of the reflective
     * copy.
     */
    private final Activity activity;
    private final Context context;
    private final HoboAdsManagerListener listener;
    /**
     * The banner and its view are kept so that BannerDestroy can later remove the same view it
     * added.
     */
    private StandInAd banner;
    private View bannerView;
    private StandInAd interstitial;

    public HoboAdsManager(Activity activity, Context context, HoboAdsManagerListener listener) {
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Off the main thread, fills Force, CPO and the unit-ID sets from the config at the config_url
     * setting; AdsNotNull turns true once they are there. Without a reply nothing changes.
     */
    public void Connect() {
        // The URL string is read on the calling thread, before the worker starts.
        final String url = context.getString(R.string.config_url);
        new Thread(new Runnable() {
            public void run() {
                // Try-with-resources closes the stream. A network error, malformed JSON or a
                // failed field conversion all end up in the catch block; fields set before the
                // failure keep their new values, but AdsNotNull stays false.
                try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                    JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
                    Gson gson = new Gson();
                    for (Field field : HoboAdsManager.class.getFields()) {
                        if (config.has(field.getName())) {
                            // The target is null because every public field here is static. Gson
                            // converts the JSON element to the field's type, so "Force": 1 becomes
                            // an int and an object becomes a HoboAdsManagerBanner.
                            field.set(null, gson.fromJson(config.get(field.getName()), field.getType()));
                        }
                    }
                    // This is set only after every key has been applied, and the volatile write
                    // lets a thread that reads true also see those fields.
                    AdsNotNull = true;
                } catch (Exception e) {
                    Log.w(TAG, "No ad config from " + url, e);
                }
            }
        }).start();
    }

    /** Tries the networks in order, reporting each failure; returns the first ad that loads. */
    private StandInAd loadFirst(String[] networks, String... unitIds) {
        for (int i = 0; i < networks.length; i++) {
            StandInAd ad = StandInAd.load(networks[i], unitIds[i]);
            if (ad != null) return ad;
            // A failure is reported before the next network is tried: an empty fb ID sends
            // onAdFailed("fb"), then admob is tried.
            listener.onAdFailed(networks[i]);
        }
        // Null when no network had a usable ID. By then the listener has received one failure for
        // each network.
        return null;
    }

    public void loadFBBanner() {
        banner = loadFirst(NETWORKS, FbBanner, AdmobBanner, UnityBanner, YandexBAnner, MyTargetBanner);
        if (banner != null) {
            bannerView = banner.bannerView(activity);
            ((ViewGroup) activity.findViewById(R.id.banner_container)).addView(bannerView);
            listener.onAdLoaded(banner.network);
        }
    }

    public void BannerDestroy(String type) {
        if (banner != null && banner.network.equals(type)) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            banner = null;
        }
    }

    public void LoadfbNative() {
        StandInAd ad = loadFirst(NATIVE_NETWORKS, fbNative, AdmobNative, YandexNAtive, MyTargetNative);
        if (ad != null) {
            ViewGroup container = activity.findViewById(R.id.native_container);
            // The view is inflated without attaching it, then added explicitly once it has been
            // filled.
            View view = LayoutInflater.from(activity).inflate(R.layout.hobonative, container, false);
            ad.bindNative(view.findViewById(R.id.native_title), view.findViewById(R.id.native_rating));
            container.addView(view);
            listener.onAdLoaded(ad.network);
        }
    }

    public void LoadFBInterstitial() {
        interstitial = loadFirst(NETWORKS, fbInt, Admobint, UnityInt, YandexInt, MyTargetint);
        if (interstitial != null) listener.onAdLoaded(interstitial.network);
    }

    /** Shows the loaded interstitial once; with none loaded the page is told "mytarget" failed. */
    public void ShowFbInterstitial() {
        if (interstitial == null) {
            listener.onInterstitialFailed("mytarget");
            return;
        }
        // The network is captured now because the dismiss callback runs after the interstitial
        // field has been cleared below.
        final String type = interstitial.network;
        interstitial.show(activity, new Runnable() {
            public void run() {
                listener.onInterstitialDismissed(type);
            }
        });
        // The field is cleared so that a second show reports a failure instead of showing the same
        // ad again.
        interstitial = null;
    }
}
