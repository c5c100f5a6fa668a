/*
 * Runs the app under Robolectric as a demo: serves the stub config, launches the activity the
 * manifest names as launcher, waits for the config and the 4 s start delay, then prints the class
 * of the screen shown and every visible non-empty text on it.
 */
package com.tallara.toughlifegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: serves the stub ad config, launches the
 * manifest's launcher activity, lets its 4 s wait pass and prints the screen. Not a test; run it
 * with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HttpServer server = ConfigServer.serve(context, ConfigServer.stubConfig());
        try {
            // The launcher activity is read from the manifest instead of being named here, so this
            // follows any change to the start screen.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Waits for the config before advancing the clock, so the start screen's delayed step
            // sees the fetched Force value.
            ConfigServer.awaitConfig();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // A view that is not shown is skipped together with everything under it, so hidden text is
        // not printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
