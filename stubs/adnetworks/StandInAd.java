/*
 * Stand-in for the ad networks' SDKs (Audience Network, AdMob, Unity Ads, Yandex Mobile Ads,
 * myTarget), which are ad services and not rebuilt here. Any non-empty unit ID loads; a loaded ad
 * is a plain coloured view or dialog that names its network and unit ID.
 */
package adnetworks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.Rating;

public class StandInAd {
    public final String network;
    public final String unitId;

    private StandInAd(String network, String unitId) {
        this.network = network;
        this.unitId = unitId;
    }

    /** Loads an ad of the network for the unit ID, or returns null when the ID is null or empty. */
    public static StandInAd load(String network, String unitId) {
        return unitId == null || unitId.isEmpty() ? null : new StandInAd(network, unitId);
    }

    public String describe() {
        return network + " ad " + unitId;
    }

    /** A dark colour for each network, so that white text stays readable and networks differ. */
    public int color() {
        switch (network) {
            case "fb": return Color.rgb(24, 119, 242);
            case "admob": return Color.rgb(46, 125, 50);
            case "unity": return Color.rgb(66, 66, 66);
            case "yandex": return Color.rgb(198, 40, 40);
            default: return Color.rgb(191, 54, 12);
        }
    }

    public View bannerView(Context context) {
        TextView view = new TextView(context);
        bindNative(view, null);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    /** Fills a native ad's views: the title on the network's colour, and four stars. */
    public void bindNative(TextView title, Rating rating) {
        title.setText(describe());
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(color());
        if (rating != null) rating.setRating(4f);
    }

    /** Shows the interstitial as a dialog; closing it runs onDismissed. */
    public void show(Context context, final Runnable onDismissed) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(network)
                .setMessage(describe())
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                onDismissed.run();
            }
        });
        dialog.show();
    }
}
