/*
 * Robolectric tests that drive the app's screens against a config served on the local machine.
 * Each test serves stubs/config.json, sometimes changed by a string replacement, then starts
 * Hobouhome, which starts the fetch, and waits until AdsNotNull turns true. It then opens pages,
 * advances the paused main-looper clock and checks views, dialogs and the next activity started.
 * HoboAdsManager's fields are static, so the flags are reset before each test and the server is
 * stopped after it.
 */
package com.tallara.toughlifegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HoboScreensTest {
    /**
     * The expected order of navigation: pressing next on page i opens CHAIN[i], counting from 0
     * for page 1. The last entry, the menu, is where page 7 leads when CPO is 0.
     */
    private static final Class<?>[] CHAIN = {Hobouina1.class, Hobouina2.class, Hobouina3.class, Hobouina4.class,
            Hobouina5.class, Hobouina6.class, Hobouina7.class, Hobouiriwa.class};
    private HttpServer server;

    @Before
    public void reset() {
        HoboAdsManager.Force = 0;
        HoboAdsManager.CPO = 0;
        // This must be false before a test starts, or awaitConfig would return before the new
        // config arrives.
        HoboAdsManager.AdsNotNull = false;
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Serves the config and starts the app, which fetches it; returns the start screen. */
    private Activity start(String config) throws Exception {
        // The server is bound before the activity is built, so the fetch that the start screen
        // begins can find it. With a null config there is no server, the fetch fails and the reset
        // defaults stay in place.
        if (config != null) server = ConfigServer.serve(RuntimeEnvironment.getApplication(), config);
        Activity home = Robolectric.buildActivity(Hobouhome.class).setup().get();
        // This polls for up to 250 × 20 ms, which is 5 s. It is skipped when there is no config,
        // because AdsNotNull would never become true.
        if (config != null) ConfigServer.awaitConfig();
        return home;
    }

    private static Activity open(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static String nextScreen(Activity from) {
        // Runs any pending main-looper tasks first, so that a posted startActivity has already
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        // Reading the next started activity consumes that intent, so each call sees only the
        // activity started since the previous call.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle(int seconds) {
        // Advances the paused looper clock, running delayed tasks such as the start screen's 4 s
        // wait or a page's 1 s reveal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startShowsProgressThenStartTextAndConnectFillsTheConfig() throws Exception {
        Activity home = start(ConfigServer.stubConfig());
        assertEquals(View.VISIBLE, home.findViewById(R.id.progress2).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.starto).getVisibility());
        idle(4);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.progress2).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.starto).getVisibility());
        // These values come from the stub config file: Force 1, CPO 0, and slot-numbered IDs such
        // as fb-int-1.
        assertEquals(1, HoboAdsManager.Force);
        assertEquals(0, HoboAdsManager.CPO);
        assertEquals("fb-int-1", HoboAdsManager.int1.fan);
        assertEquals("yandex-nat-4", HoboAdsManager.nat4.yandex);
        assertEquals("mytarget-ban-7", HoboAdsManager.ban7.mytarget);
    }

    @Test
    public void startTextOpensTheFirstPageWithForceAndTheMenuWithoutServer() throws Exception {
        Activity home = start(ConfigServer.stubConfig());
        idle(4);
        home.findViewById(R.id.starto).performClick();
        assertEquals(Hobouina1.class.getName(), nextScreen(home));

        // The second half runs without a server: reset puts Force back to 0, so the start text
        // opens the menu.
        server.stop(0);
        server = null;
        reset();
        home = start(null);
        idle(4);
        home.findViewById(R.id.starto).performClick();
        assertEquals(Hobouiriwa.class.getName(), nextScreen(home));
    }

    @Test
    public void eachPageShowsItsAdsThenTextAndTheInterstitialLeadsOn() throws Exception {
        start(ConfigServer.stubConfig());
        // i stops at 6, so CHAIN[i + 1] reaches index 7, the menu, after page 7.
        for (int i = 0; i < 7; i++) {
            Activity page = open(CHAIN[i]);
            ViewGroup banner = page.findViewById(R.id.banner_container);
            // fb is first in priority and every stub ID is non-empty, so page N shows fb's ad for
            // unit fb-ban-N.
            assertEquals("fb ad fb-ban-" + (i + 1), text(banner.getChildAt(0)));
            assertEquals("fb ad fb-nat-" + (i + 1), text(page.findViewById(R.id.native_title)));
            assertEquals(View.INVISIBLE, page.findViewById(R.id.scroller1).getVisibility());
            idle(1);
            assertEquals(View.VISIBLE, page.findViewById(R.id.scroller1).getVisibility());
            page.findViewById(R.id.btnnext).performClick();
            // Closing the interstitial dialog is what moves on to the next screen.
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(CHAIN[i + 1].getName(), nextScreen(page));
        }
    }

    @Test
    public void lastPageOpensTheOfferWhenCpoIsSet() throws Exception {
        // The replacement only matches the exact spacing "CPO": 0 found in the stub file; any
        // other spacing would leave CPO at 0.
        start(ConfigServer.stubConfig().replace("\"CPO\": 0", "\"CPO\": 1"));
        Activity page = open(Hobouina7.class);
        page.findViewById(R.id.btnnext).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(Hoboaucpo.class.getName(), nextScreen(page));
    }

    @Test
    public void withEveryUnitIdEmptyAPageStillShowsItsTextAndMovesOn() throws Exception {
        // The pattern blanks every quoted ID such as "mytarget-ban-7", so loadFirst finds nothing
        // for any slot and kind.
        start(ConfigServer.stubConfig().replaceAll("\"[a-z]+-(int|nat|ban)-\\d\"", "\"\""));
        Activity page = open(Hobouina1.class);
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.scroller1).getVisibility());
        page.findViewById(R.id.btnnext).performClick();
        // No dialog means no interstitial was shown, yet next still navigates.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Hobouina2.class.getName(), nextScreen(page));
    }

    @Test
    public void withForceZeroAPageShowsItsTextAtOnceAndHidesNext() throws Exception {
        // With Force 0 the page shows no native ad view, its text is visible at once and next is
        // hidden.
        start(ConfigServer.stubConfig().replace("\"Force\": 1", "\"Force\": 0"));
        Activity page = open(Hobouina3.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.scroller1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btnnext).getVisibility());
        assertNull(page.findViewById(R.id.native_title));
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        Class<?>[] screens = {Hobouina1.class, Hobouina2.class, Hobouina3.class, Hobouina4.class, Hobouina5.class,
                Hobouina6.class, Hobouina7.class, Hobouinart.class, Hoboprivyy.class};
        Activity menu = open(Hobouiriwa.class);
        // This walks the menu layout's nesting, content root then its first child, to reach the
        // row of entries. It depends on that layout's structure.
        ViewGroup entries = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        entries = (ViewGroup) entries.getChildAt(0);
        assertEquals(screens.length, entries.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            entries.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), nextScreen(menu));
            // Each target screen is also opened, to check that it builds without throwing.
            open(screens[i]);
        }
    }

    @Test
    public void theBannerFallsThroughToAdmobAndIsDestroyedWhenItsInterstitialCloses() throws Exception {
        // Blanking slot 1's fb banner and interstitial IDs makes fb fail for both, so admob, next
        // in order, supplies them.
        start(ConfigServer.stubConfig().replace("\"fb-ban-1\"", "\"\"").replace("\"fb-int-1\"", "\"\""));
        Activity page = open(Hobouina1.class);
        ViewGroup banner = page.findViewById(R.id.banner_container);
        assertEquals("admob ad admob-ban-1", text(banner.getChildAt(0)));
        page.findViewById(R.id.btnnext).performClick();
        assertEquals("admob ad admob-int-1", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(Hobouina2.class.getName(), nextScreen(page));
        // The banner container is empty because the banner was removed once its interstitial
        // closed.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void pagesFiveToSevenAskYandexForTheirOwnNativeUnit() throws Exception {
        // The fb and admob native IDs for slots 5–7 are blanked so that yandex is the first
        // network with an ID. Each page must then show its own slot's yandex ID.
        start(ConfigServer.stubConfig().replaceAll("\"(fb|admob)-nat-[567]\"", "\"\""));
        for (int i = 5; i <= 7; i++) {
            assertEquals("yandex ad yandex-nat-" + i, text(open(CHAIN[i - 1]).findViewById(R.id.native_title)));
        }
    }
}
