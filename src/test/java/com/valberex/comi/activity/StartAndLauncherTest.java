/*
 * Tests the first-start agreement dialog of StartActivity and the ad configuration that
 * LauncherActivity fetches from a local config server. AdConfig holds static state, so setUp first
 * resets every field these tests read back. Each test then serves a queryAdIdByPackage answer,
 * starts a launcher through launch(), waits until it has either started the next screen or shown a
 * splash, and reads AdConfig. startWith() wraps the fields under test in a successful answer for
 * this build's package key.
 */
package com.valberex.comi.activity;

import static bear.notes.qten.TestSupport.click;
import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;

import com.valberex.comi.ad.AdConfig;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class StartAndLauncherTest {

    /**
     * The most recent launcher, replaced by each launch(), so startWith can be called several
     * times in one test.
     */
    private LauncherActivity launcher;

    @Before
    public void setUp() {
        // closeAd and both show flags start false, the id field starts at a known value, and the
        // record number and splash id are cleared, so each assertion sees only what the served
        // answer changed.
        AdConfig.closeAd = false;
        AdConfig.showSplashAd = false;
        AdConfig.showVideoAd = false;
        AdConfig.umengId = "5f9a3c7e1c4d2b0a8e6f7d21";
        AdConfig.recordNumber = null;
        AdConfig.setSplashCodeId(null);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** Agreeing on the first start is remembered and leads on; later starts go straight on. */
    @Test
    public void theAgreementIsAskedOnceThenRemembered() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // No screen is started until the agreement dialog has been answered.
        assertNull(shadowOf(start).peekNextStartedActivity());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Dialogs are reset so that a null latest dialog proves the second start shows none; the
        // remembered agreement sends it straight to LauncherActivity.
        ShadowDialog.reset();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Refusing finishes the screen without starting any other.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    /** The ad ids and switches applied, the record number shown, the splash, the main screen. */
    @Test
    public void theLauncherAppliesTheConfigAndOpensTheMainScreen() {
        ConfigServer server = TestSupport.startServer();
        launch();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The splash view appears only after the config request has completed, so the test waits
        // for the container to gain a child.
        waitFor(() -> splash.getChildCount() > 0);
        // A single request shows a successful answer is not retried; the values below all come
        // from the default served answer.
        assertEquals(1, server.requests("queryAdIdByPackage"));
        assertEquals("880000001", AdConfig.getSplashCodeId());
        assertEquals("880000002", AdConfig.getVideoCodeId());
        assertEquals("沪ICP备00000000号-1A", ((TextView) launcher.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertEquals("5f0c1a2b3c4d5e6f7a8b9c0d", AdConfig.umengId);
        assertEquals(1, AdConfig.adMode);
        assertFalse(AdConfig.closeAd);

        // Skipping the splash must lead on to MainActivity.
        click(splash, "跳过");
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** The channel's "2.1" closes ads, and a global closeAd of 1 wins over the channel. */
    @Test
    public void theChannelRuleAndTheCloseAdOverride() {
        // Only the value under the channel key matching this build counts: 2.1 there closes ads
        // even with closeAd 0, while 2.1 under another channel leaves them on.
        startWith("\"vivo\":\"2.1\",\"closeAd\":0");
        assertTrue(AdConfig.closeAd);
        startWith("\"vivo\":\"2.0\",\"huawei\":\"2.1\",\"closeAd\":0");
        assertFalse(AdConfig.closeAd);
        // closeAd 1 closes ads even when the channel's value alone would leave them on.
        startWith("\"vivo\":\"2.0\",\"closeAd\":1");
        assertTrue(AdConfig.closeAd);
    }

    /** The server's splash and video flags are inverted; a short umeng id keeps the current one. */
    @Test
    public void theFlagsAreInvertedAndAShortUmengIdIsIgnored() {
        // A served 1 turns a show flag off and a 0 turns it on; a 5-character id is ignored, while
        // a 6-character one replaces the current value.
        startWith("\"isShowSplashAd\":1,\"isShowVideoAd\":0,\"umengId\":\"12345\"");
        assertFalse(AdConfig.showSplashAd);
        assertTrue(AdConfig.showVideoAd);
        assertEquals("5f9a3c7e1c4d2b0a8e6f7d21", AdConfig.umengId);
        startWith("\"isShowSplashAd\":0,\"isShowVideoAd\":1,\"umengId\":\"123456\"");
        assertTrue(AdConfig.showSplashAd);
        assertFalse(AdConfig.showVideoAd);
        assertEquals("123456", AdConfig.umengId);
    }

    @Test
    public void aFailingServerIsTriedThreeTimesThenAdsClose() {
        // An empty array where the answer object should be counts as a failure; the launcher must
        // make three requests in all and then close ads before moving on.
        ConfigServer server = TestSupport.startServerWith("{\"queryAdIdByPackage\":{\"tai.diary.products.vivo\":[]}}");
        launch();
        // With ads closed no splash is shown, so the wait ends once the next screen has been
        // started.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(3, server.requests("queryAdIdByPackage"));
        assertTrue(AdConfig.closeAd);
    }

    /**
     * Serves one answer with code 200, status 1 and fixed app and splash ids plus the given
     * fields, starts a launcher, and waits for either a splash or a started screen, whichever the
     * served config leads to.
     */
    private void startWith(String fields) {
        TestSupport.startServerWith("{\"queryAdIdByPackage\":{\"tai.diary.products.vivo\":{\"code\":200,\"status\":1,"
                + "\"adAppId\":\"5000001\",\"splashCodeId\":\"880000001\"," + fields + "}}}");
        launch();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null
                || ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount() > 0);
    }

    /** Starts the launcher, with the screens that earlier launches started taken off the app-wide list first. */
    private void launch() {
        // Without this, peekNextStartedActivity could return a screen started by an earlier
        // launcher and end the wait in startWith too soon.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }
}
