/*
 * Drives screens directly under Robolectric instead of reaching them through other screens: the
 * about screen's texts, the article detail screen fed by a local config server, and Tab4Fragment
 * placed in a bare host. The article tests build ArticleDetailActivity through article() with an
 * ArticleModel extra, then poll until its WebView has been handed HTML or a dialog has appeared.
 * The server lives in TestSupport as shared state, so tearDown stops it after every test and none
 * carries into the next.
 */
package bear.notes.qten.activity;

import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import bear.notes.qten.TestSupport;
import bear.notes.qten.entity.ApiConfig;
import bear.notes.qten.entity.ArticleModel;
import bear.notes.qten.fragment.Tab4Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.diary.products.R;

/** The screens that nothing in the program opens, started by the host. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Runs after each test, including tests that never started a server, so the shared server
     * never outlives the test that started it.
     */
    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Both the screen title and the version string must be among the texts found under the
        // window's decor view.
        assertTrue(TestSupport.texts(about.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("关于我们", "V1.7")));
    }

    /** The article's single-content part shows, images full width and links gone. */
    @Test
    public void anArticleShowsItsTrimmedContent() {
        // The content div sits between a menu paragraph outside it and, inside it, an image with a
        // fixed width, a link and a reply-read block, so each assertion below checks one trimming
        // rule.
        TestSupport.startServerWith("{\"pages\":{\"a.html\":\"<html><body><p>菜单</p><div class='single-content'>"
                + "<p>正文</p><img src='x.png' style='width:9px'><a href='/b'>链接</a><div class='reply-read'>阅读</div></div></body></html>\"}}");
        WebView webView = article(ApiConfig.baseUrl + "a.html").findViewById(R.id.webView);
        // The page is fetched asynchronously, so the test polls until the shadow WebView has
        // recorded a loadDataWithBaseURL call before reading its data.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>正文</p>"));
        assertTrue(html.contains("width=\"100%\""));
        // Text outside the content div, any href and the reply-read block must all be gone from
        // the HTML handed to the WebView.
        assertTrue(!html.contains("菜单") && !html.contains("href") && !html.contains("阅读"));
    }

    @Test
    public void aFailedFetchAsksToTryAgain() {
        // No server is started in this test, so fetching this URL fails and the screen must offer
        // a retry in a dialog.
        ArticleDetailActivity detail = article(ApiConfig.baseUrl + "missing.html");
        waitFor(() -> TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("加载失败，请重试！"));
    }

    @Test
    public void tab4ShowsItsTitleHostedAlone() {
        // TestSupport.host puts the fragment in an otherwise empty FragmentActivity, so the title
        // must come from the fragment's own views.
        FragmentActivity host = TestSupport.host(new Tab4Fragment());
        assertTrue(TestSupport.texts(host.getWindow().getDecorView()).contains("语录"));
    }

    /**
     * Builds the detail screen as a caller would: an ArticleModel carrying only the url goes in as
     * the "model" extra, and the activity is taken through setup (create, start, resume) before it
     * is returned.
     */
    private static ArticleDetailActivity article(String url) {
        ArticleModel model = new ArticleModel();
        model.url = url;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("model", model);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }
}
