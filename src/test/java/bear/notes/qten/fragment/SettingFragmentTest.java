/*
 * Covers the settings tab, page 3 of MainActivity, and the screens its rows open. Rows are clicked
 * by their text; each started intent goes through loadedPage, which points it at PrivacyActivity,
 * builds the screen and waits for its WebView to load a URL. The recommendation toggle is checked
 * for its stored state, its icon and its toast. Whether a served page or the bundled asset loads
 * depends on the local config server, which tearDown stops after every test.
 */
package bear.notes.qten.fragment;

import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;
import bear.notes.qten.activity.FeedbackActivity;
import bear.notes.qten.activity.PrivacyActivity;
import bear.notes.qten.ad.PersonalRecommend;
import bear.notes.qten.entity.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The rows open feedback and both pages; the toggle is stored and shown. */
    @Test
    public void settingsOpenTheirScreensAndToggleRecommendation() {
        // The default server is expected to name both policy pages, since the rows below must load
        // URLs under ApiConfig.baseUrl.
        TestSupport.startServer();
        MainActivity main = TestSupport.startMain(false);
        View page = TestSupport.page(main, 3, SettingFragment.class);
        TestSupport.click(page, "建议反馈");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(page, "隐私政策");
        // The intent the row started is run as PrivacyActivity, so only the URL its WebView ends
        // up loading is compared.
        assertEquals(ApiConfig.baseUrl + "privacy_policy.html", loadedPage(shadowOf(main).getNextStartedActivity()));
        TestSupport.click(page, "用户协议");
        assertEquals(ApiConfig.baseUrl + "user_agreement.html", loadedPage(shadowOf(main).getNextStartedActivity()));

        ImageView toggle = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        // The toggle starts on, so a single click turns recommendation off.
        assertFalse(PersonalRecommend.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Building the tab again in a new MainActivity must leave the choice off, which shows it
        // is stored rather than kept in the fragment.
        TestSupport.page(TestSupport.startMain(false), 3, SettingFragment.class);
        assertFalse(PersonalRecommend.isEnabled());
    }

    /** Without the server's entry, or without the server, the bundled page shows. */
    @Test
    public void thePrivacyPageFallsBackToTheBundledOne() {
        // A server whose policy entry is empty, and afterwards no server at all, must both lead to
        // the bundled page; type 0 is the privacy policy and type 1 the user agreement.
        TestSupport.startServerWith("{\"getPolicyInfo\":{}}");
        Intent privacy = new Intent().putExtra("type", 0);
        assertEquals("file:///android_asset/privacy_policy.html", loadedPage(privacy));
        TestSupport.stopServer();
        Intent agreement = new Intent().putExtra("type", 1);
        assertEquals("file:///android_asset/user_agreement.html", loadedPage(agreement));
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("很好用");
        // Only the content field is filled, so submitting must be refused by a dialog and the
        // screen must stay open.
        TestSupport.click(feedback.findViewById(R.id.btnSubmit), "提交");
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先填写意见或者联系方式"));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        TestSupport.click(feedback.findViewById(R.id.btnSubmit), "提交");
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertTrue(feedback.isFinishing());
    }

    private static String loadedPage(Intent intent) {
        // The target is set to PrivacyActivity in the app's package, so intents started by the tab
        // and bare intents built by a test are run the same way.
        intent.setClassName("tai.diary.products", PrivacyActivity.class.getName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView webView = privacy.findViewById(R.id.webView);
        // The URL is chosen after an asynchronous request, so the test polls until the WebView has
        // loaded one.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
