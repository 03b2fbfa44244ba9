/*
 * Runs another set of screens, in com.valberex.comi.activity, each built directly by start(),
 * which points the given intent at the screen and takes it through setup. It covers the picture
 * grids and their preview, the article list and detail backed by ArticleRepository, the video
 * player, the about, feedback and privacy screens with and without the local config server, and
 * the drawing screen's palette. The palette test turns on native graphics so that the saved bitmap
 * holds real pixel colours. tearDown stops the server after each test.
 */
package com.valberex.comi.activity;

import static bear.notes.qten.TestSupport.clickRow;
import static bear.notes.qten.TestSupport.next;
import static bear.notes.qten.TestSupport.texts;
import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.TestSupport;
import bear.notes.qten.entity.MyModel;

import cc.shinichi.library.ImagePreviewActivity;

import com.valberex.comi.data.ArticleRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tai.diary.products.R;

/** The other versions' screens, started by the host. */
@RunWith(RobolectricTestRunner.class)
public class ComicActivitiesTest {

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The four picture kinds, each its cut of its list; a picture opens the preview. */
    @Test
    public void imagesShowTheirKind() {
        // Index i of titles and counts describes type i: the first kind lists 24 pictures and each
        // of the other three lists 50.
        String[] titles = {"手绘", "动漫", "精选", "人气"};
        int[] counts = {24, 50, 50, 50};
        for (int type = 0; type < 4; type++) {
            ImageActivity images = start(ImageActivity.class, new Intent().putExtra("type", type));
            assertTrue(texts(images.findViewById(R.id.topBar)).contains(titles[type]));
            RecyclerView grid = images.findViewById(R.id.rv1);
            assertEquals(counts[type], grid.getAdapter().getItemCount());
            // Clicking the second picture must start the image preview; next is called only for
            // its check of the started screen, and its intent is not used.
            clickRow(grid, 1);
            next(images, ImagePreviewActivity.class);
        }
    }

    /** An entry of the lists shows its own content; an article file shows nothing decoded. */
    @Test
    public void moreArticlesOpenTheirDetail() {
        MoreArticleActivity more = start(MoreArticleActivity.class, new Intent().putExtra("type", "漫画"));
        RecyclerView list = more.findViewById(R.id.list1);
        // The list fills asynchronously, so the test waits until all 195 entries are in, the same
        // number ArticleRepository.getComics returns.
        waitFor(() -> list.getAdapter().getItemCount() == 195);
        // Row 2 is the third entry, so its title and content carry the number 3.
        clickRow(list, 2);
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, next(more, ArticleDetailActivity.class));
        WebView webView = detail.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        // The detail must show the entry's own content in the WebView and its title in the top
        // bar.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<p>漫画 3</p>"));
        assertTrue(texts(detail.findViewById(R.id.topbar)).contains("漫画 3"));
        assertEquals(195, ArticleRepository.getComics().size());
    }

    @Test
    public void thePlayerShowsTheVideoPlaying() {
        // rawId is given as a URI string; the player's title line must be the title, two spaces,
        // then the playing state.
        SimplePlayer player = start(SimplePlayer.class, new Intent().putExtra("title", "教学").putExtra("rawId", "file:///v.mp4"));
        assertTrue(texts(player.findViewById(R.id.video_player)).contains("教学  播放中"));
        // Pressing back on the player must finish the screen.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    /** Without the server, the privacy pages fall back to the bundled ones and the loading tip goes. */
    @Test
    public void aboutFeedbackAndPrivacy() {
        assertTrue(texts(start(AboutActivity.class, new Intent()).getWindow().getDecorView()).contains("V2.1"));

        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        TestSupport.click(feedback.findViewById(R.id.btnSubmit), "提交");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先填写意见或者联系方式"));
        assertFalse(feedback.isFinishing());

        for (int type = 0; type < 2; type++) {
            WebView page = start(PrivacyActivity.class, new Intent().putExtra("type", type)).findViewById(R.id.webView);
            waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // With the server started, type 1 must load the served user agreement instead of the
        // bundled one.
        TestSupport.startServer();
        PrivacyActivity privacy = start(PrivacyActivity.class, new Intent().putExtra("type", 1));
        WebView webView = privacy.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals(bear.notes.qten.entity.ApiConfig.baseUrl + "user_agreement.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** The palette sets the brush: a stroke drawn after picking blue is blue in the saved work. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePaletteChangesTheBrush() {
        DrawActivity draw = start(DrawActivity.class, new Intent());
        // Palette position 5 is expected to be blue; the stroke is drawn only after it is picked.
        clickRow(draw.findViewById(R.id.colors), 5);
        View canvas = ((ViewGroup) draw.findViewById(R.id.canvas)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A horizontal stroke along y = 20, from x = 10 to x = 100, passes through (50, 20), the
        // pixel read back from the saved file.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 20, 0));
        draw.findViewById(R.id.topbar_right_btn).performClick();
        // The newest MyModel row holds the path of the image that was just saved.
        Bitmap saved = BitmapFactory.decodeFile(LitePal.order("id desc").find(MyModel.class).get(0).getImg());
        assertEquals(Color.BLUE, saved.getPixel(50, 20));
    }

    /**
     * Sets the intent's component to the screen in the running application before building it, so
     * the activity receives an intent naming itself, as if the app had started it.
     */
    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
