/*
 * Robolectric tests of the launcher against a local config server. Each test serves an answer,
 * builds the launcher, and checks the ad settings, the splash container, the request count and the
 * next screen. The ad state lives in statics, so setUp resets it and tearDown stops the server
 * between tests.
 */
package bear.notes.qten.activity;

import static bear.notes.qten.TestSupport.texts;
import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;
import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.ad.AdConfig;

import configserver.ConfigServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private LauncherActivity launcher;

    @Before
    public void setUp() {
        TestSupport.resetAds(false);
        // Clears the vivo version that underReviewAZolValueKeepsTheSplashOff sets, because static
        // fields carry over between tests.
        AdConfig.setVivo(null);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The README's start: the config applied, the splash, then the main screen. */
    @Test
    public void startsThroughToMainScreen() {
        ConfigServer server = TestSupport.startServer();
        launch();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        waitFor(() -> splash.getChildCount() > 0);
        // A normal start asks for the config exactly once.
        assertEquals(1, server.requests("queryConfigByKey"));
        assertFalse(AdConfig.adDisabled);
        assertEquals(1, AdConfig.adMode);
        assertEquals(60 * 1000, AdBaseActivity.adIntervalTime);

        TestSupport.click(splash, "跳过");
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Skipping the splash starts the main screen and finishes the launcher.
        assertTrue(launcher.isFinishing());

        // The main screen is built from the very intent the launcher sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup banner = main.findViewById(R.id.bannerView);
        waitFor(() -> banner.getChildCount() > 0);
        System.out.println("Main screen shows: " + texts(main.getWindow().getDecorView()));
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("首页", "喵便签", "喵足迹", "我的", "开始绘画")));
    }

    @Test
    public void closeAdTurnsAdsOffAndSkipsTheSplash() {
        // adMode and adDelay arrive as strings. The expected interval, 3 * 60 * 1000 = 180 000 ms,
        // shows that adDelay counts minutes.
        startWith("{\"code\":200,\"closeAd\":1,\"vacation\":2,\"obj\":{\"adMode\":\"4\",\"adDelay\":\"3\"}}");
        launch();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(AdConfig.adDisabled);
        assertEquals(4, AdConfig.adMode);
        assertEquals(3 * 60 * 1000, AdBaseActivity.adIntervalTime);
        // With closeAd set, the splash container stays empty.
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void theChannelReviewingThisVersionTurnsAdsOff() {
        // A vivo version of 1.7 with status 0 is expected to turn ads off, and the non-numeric
        // adMode "x" is expected to end with adMode 2.
        startWith("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"0\",\"vivo\":\"1.7\",\"adMode\":\"x\"}}");
        launch();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(AdConfig.adDisabled);
        assertEquals(2, AdConfig.adMode);
    }

    @Test
    public void underReviewAZolValueKeepsTheSplashOff() {
        // The vivo version is set before the launch. With status 1 and zol 1 in the answer, ads
        // are expected to stay on but the splash to stay off.
        AdConfig.setVivo("1.7");
        startWith("{\"code\":200,\"obj\":{\"status\":\"1\",\"adMode\":\"1\",\"zol\":\"1\"}}");
        launch();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertFalse(AdConfig.adDisabled);
        assertFalse(AdConfig.showSplash);
    }

    @Test
    public void aFailingServerIsTriedThreeTimesThenTheMainScreenOpens() {
        // The answer is a JSON array instead of an object. The launcher is expected to ask three
        // times and then open the main screen anyway.
        ConfigServer server = startWith("[]");
        launch();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(3, server.requests("queryConfigByKey"));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    private ConfigServer startWith(String answer) {
        // Nests the answer under queryConfigByKey and the app's config key, the shape the server's
        // data file takes.
        return TestSupport.startServerWith("{\"queryConfigByKey\":{\"" + AdConfig.getConfigKey() + "\":" + answer + "}}");
    }

    private void launch() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }
}
