package bear.notes.qten;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.ad.AdConfig;
import bear.notes.qten.ad.PersonalRecommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import tai.diary.products.R;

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

    /** The main screen, with the ad SDK started, and ads on or off. */
    public static MainActivity startMain(boolean ads) {
        resetAds(!ads);
        PersonalRecommend.initSdk(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        waitFor(TTAdSdk::isInitSuccess);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Hosts a tab alone in a plain screen, and lets its posted work run. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return host;
    }

    /** The screen that the last action started, checked to be the given one. */
    public static Intent next(Activity from, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the row at a position of a list. */
    public static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects a tab of the main screen and gives its page's view. */
    public static View page(MainActivity main, int tab, Class<? extends Fragment> type) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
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

    /** Clicks the shown view whose text is the given one. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("nothing shows " + text + " in " + texts(root));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes config server data into a temporary file and starts the server with it. */
    public static ConfigServer startServerWith(String json) {
        try {
            Path file = java.nio.file.Files.createTempFile("config-server", ".json");
            java.nio.file.Files.writeString(file, json);
            return startServer(file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The texts of the shown text views, titles and tabs, in layout order. */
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
        if (view instanceof QMUIQQFaceView && ((QMUIQQFaceView) view).getText().length() > 0) {
            texts.add(((QMUIQQFaceView) view).getText().toString());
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
