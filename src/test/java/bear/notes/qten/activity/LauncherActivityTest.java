package bear.notes.qten.activity;

import static bear.notes.qten.TestSupport.texts;
import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;
import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.ad.AdConfig;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetAds(false);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** Job 1, and the README's start: the config applied, the splash, then the main screen. */
    @Test
    public void startsThroughToMainScreen() {
        ConfigServer server = TestSupport.startServer();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(tai.diary.products.R.id.splash_container);
        waitFor(() -> splash.getChildCount() > 0);

        assertEquals(1, server.requests("queryConfigByKey"));
        assertFalse(AdConfig.adDisabled);
        assertEquals(1, AdConfig.adMode);
        assertEquals(60 * 1000, AdBaseActivity.adIntervalTime);
        assertTrue(AdConfig.showSplash);

        Button skip = (Button) ((ViewGroup) splash.getChildAt(0)).getChildAt(1);
        skip.performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ViewGroup banner = main.get().findViewById(tai.diary.products.R.id.bannerView);
        waitFor(() -> banner.getChildCount() > 0);
        System.out.println("Main screen shows: " + texts(main.get().getWindow().getDecorView()));
        assertTrue(texts(main.get().getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("首页", "喵便签", "喵足迹", "我的", "开始绘画")));
    }
}
