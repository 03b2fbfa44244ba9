package bear.notes.qten;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.ad.AdConfig;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;

import configserver.ConfigServer;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the config server stand-in on the port of api.baseUrl, waiting for the
 * main thread, the ad state reset, and the texts a screen shows.
 */
public final class TestSupport {

    private static ConfigServer server;

    private TestSupport() {
    }

    public static int port() {
        return URI.create(System.getProperty("api.baseUrl")).getPort();
    }

    /** Starts the config server stand-in with its own data, or with the given data file. */
    public static synchronized ConfigServer startServer(Path dataFile) {
        stopServer();
        server = ConfigServer.start(port(), dataFile);
        return server;
    }

    public static ConfigServer startServer() {
        return startServer(Paths.get("stubs/config-server.json"));
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper, letting the clock pass, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ads on as a fresh start leaves them, the SDK not yet asked for. */
    public static void resetAds(boolean disabled) {
        AdConfig.adDisabled = disabled;
        AdConfig.adMode = 0;
        AdConfig.showSplash = false;
        AdBaseActivity.adIntervalTime = 60 * 1000;
        AdBaseActivity.lastShowTime = 0;
        AdBaseActivity.isFirstLaunch = true;
    }

    /** The texts of the shown text views and tabs, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof QMUIBasicTabSegment) {
            QMUIBasicTabSegment tabs = (QMUIBasicTabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                texts.add(tabs.getTab(i).getText().toString());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
