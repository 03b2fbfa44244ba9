/*
 * Hosts each tab fragment alone in a Robolectric activity, then checks how many items its
 * RecyclerView adapters hold and which activity, with which extras, its clicks start. Clicks go
 * through TestSupport.clickRow or performClick, and each launch is read back as the Intent that
 * TestSupport.next returns. Where a check depends on work posted to the main looper, the test
 * idles the shadow looper first. Static settings such as AdConfig.recordNumber are set before the
 * fragment is hosted, so the view it builds reads them.
 */
package com.valberex.comi.fragment;

import static bear.notes.qten.TestSupport.clickRow;
import static bear.notes.qten.TestSupport.host;
import static bear.notes.qten.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.TestSupport;

import cc.shinichi.library.ImagePreviewActivity;

import com.valberex.comi.activity.AboutActivity;
import com.valberex.comi.activity.ArticleDetailActivity;
import com.valberex.comi.activity.DrawActivity;
import com.valberex.comi.activity.FeedbackActivity;
import com.valberex.comi.activity.ImageActivity;
import com.valberex.comi.activity.PrivacyActivity;
import com.valberex.comi.activity.SimplePlayer;
import com.valberex.comi.ad.AdConfig;
import com.valberex.comi.ad.NoticeSettings;
import com.valberex.comi.entity.ArticleModel;
import com.valberex.comi.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.diary.products.R;

/** Each tab of the other versions, hosted alone. */
@RunWith(RobolectricTestRunner.class)
public class ComicFragmentsTest {

    /** Home: banner, list and grid filled; a pick opens the drawing once, and is then cleared. */
    @Test
    public void homeFillsItsListsAndOpensAPickOnce() {
        HomeFrament home = new HomeFrament();
        FragmentActivity host = host(home);
        View view = home.getView();
        assertEquals(61, count(view, R.id.list1));
        assertEquals(39, count(view, R.id.list2));
        assertEquals(12, count(view, R.id.list3));
        clickRow(view.findViewById(R.id.list3), 0);
        assertTrue(next(host, DrawActivity.class).getStringExtra("path").startsWith("file:///android_asset/image/"));
        // Reloading and then idling lets anything loadData posts run, and that is what would start
        // the drawing again if the pick were still held.
        home.loadData();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops Robolectric's queue of started intents. Null here means
        // nothing was started after the intents already taken, which includes no second
        // DrawActivity.
        assertNull(shadowOf(host).getNextStartedActivity());
        clickRow(view.findViewById(R.id.list1), 2);
        next(host, ImagePreviewActivity.class);
    }

    /** Comic: each rank is its 45-item window of the list, three covers and 42 in the grid. */
    @Test
    public void comicRanksAreFortyFiveItemWindows() {
        ComicFrament comic = new ComicFrament();
        FragmentActivity host = host(comic);
        View view = comic.getView();
        RecyclerView grid = view.findViewById(R.id.list1);
        assertEquals(42, grid.getAdapter().getItemCount());
        // Before any rank button is pressed, the grid already begins at 漫画 19, the same title that
        // rank 1 expects below.
        assertEquals("漫画 19", title(grid));
        String[] names = {"热门榜", "精选榜", "人气榜", "热搜榜"};
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        for (int rank = 1; rank <= 4; rank++) {
            view.findViewById(buttons[rank - 1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(names[rank - 1], ((TextView) view.findViewById(R.id.title)).getText().toString());
            // The expected first grid title is 15 + 45 × (rank − 1) + 4, which gives 19, 64, 109
            // and 154 for ranks 1 to 4, so each button moves the window by 45.
            assertEquals("漫画 " + (15 + 45 * (rank - 1) + 4), title(grid));
        }
        // With rank 4 still shown, img1 carries 漫画 151. That is three titles before the grid's
        // 154, which matches the three covers that stand ahead of the grid in each window.
        view.findViewById(R.id.img1).performClick();
        Intent detail = next(host, ArticleDetailActivity.class);
        assertEquals("漫画 151", ((DataModel) detail.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void articlesOpenTheirDetail() {
        ArticleFrament articles = new ArticleFrament();
        FragmentActivity host = host(articles);
        // Row 1 must be the article titled 色彩搭配. It travels as a Serializable under the key
        // articleModel, not under model as in the comic tab.
        clickRow(articles.getView().findViewById(R.id.list1), 1);
        Intent detail = next(host, ArticleDetailActivity.class);
        assertEquals("色彩搭配", ((ArticleModel) detail.getSerializableExtra("articleModel")).title);
    }

    /** Draw: the button, a picked picture and a granted save each reach their screen. */
    @Test
    public void drawOpensTheDrawingAndThePreview() {
        // The permission is granted before hosting, so any storage check the fragment makes finds
        // it already held and no request interrupts the launches below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawFrament draw = new DrawFrament();
        FragmentActivity host = host(draw);
        View view = draw.getView();
        assertEquals(90, count(view, R.id.list1));
        assertEquals(50, count(view, R.id.list2));
        view.findViewById(R.id.qib_draw).performClick();
        // getStringExtra gives null when the extra is absent, so the draw button must start
        // DrawActivity without a path, while the list2 pick below adds one.
        assertNull(next(host, DrawActivity.class).getStringExtra("path"));
        clickRow(view.findViewById(R.id.list2), 0);
        assertTrue(next(host, DrawActivity.class).hasExtra("path"));
        clickRow(view.findViewById(R.id.list1), 3);
        next(host, ImagePreviewActivity.class);
    }

    /** Styles: a button turns the page; a picture of a page opens the drawing over it. */
    @Test
    public void stylesPickAPictureToDraw() {
        TabFrament tabs = new TabFrament();
        FragmentActivity host = host(tabs);
        androidx.viewpager.widget.ViewPager pager = tabs.getView().findViewById(R.id.pager);
        clickRow(tabs.getView().findViewById(R.id.btnList), 3);
        assertEquals(3, pager.getCurrentItem());
        // Idling for a second lets delayed main-looper work run, so the page-3 TypeFragment exists
        // with a view before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Pages are told apart by their type argument. get() throws if no child has type 3, and a
        // child without arguments would fail inside the filter.
        TypeFragment page = (TypeFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("type") == 3).findFirst().get();
        clickRow(page.getView().findViewById(R.id.list1), 1);
        assertTrue(next(host, DrawActivity.class).getStringExtra("path").endsWith("print_2.png"));
    }

    @Test
    public void wallpapersOpenTheirKindsAndPreviews() {
        Tab3Frament wallpapers = new Tab3Frament();
        FragmentActivity host = host(wallpapers);
        View view = wallpapers.getView();
        assertEquals(31, count(view, R.id.rv1));
        // Detach destroys the view and attach builds a new one, so the view is fetched again. The
        // count staying at 31 shows the list is not filled a second time.
        host.getSupportFragmentManager().beginTransaction().detach(wallpapers).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(wallpapers).commitNow();
        view = wallpapers.getView();
        assertEquals(31, count(view, R.id.rv1));
        clickRow(view.findViewById(R.id.btnList), 1);
        assertEquals(1, next(host, ImageActivity.class).getIntExtra("type", -1));
        clickRow(view.findViewById(R.id.rv1), 4);
        next(host, ImagePreviewActivity.class);
        view.findViewById(R.id.iv_npc).performClick();
        next(host, ImagePreviewActivity.class);
    }

    @Test
    public void videosPlayInThePlayer() {
        VideoFrament videos = new VideoFrament();
        FragmentActivity host = host(videos);
        View view = videos.getView();
        assertEquals(15, count(view, R.id.list1));
        assertEquals(4, count(view, R.id.list2));
        assertEquals(5, count(view, R.id.list3));
        clickRow(view.findViewById(R.id.list2), 0);
        assertEquals("绘画教学 16", next(host, SimplePlayer.class).getStringExtra("title"));
    }

    @Test
    public void settingsShowTheRecordNumberAndOpenTheirScreens() {
        AdConfig.recordNumber = "备案号 1";
        SettingFragment settings = new SettingFragment();
        FragmentActivity host = host(settings);
        View view = settings.getView();
        assertTrue(TestSupport.texts(view).contains("备案号 1"));
        TestSupport.click(view, "建议反馈");
        next(host, FeedbackActivity.class);
        TestSupport.click(view, "关于我们");
        next(host, AboutActivity.class);
        TestSupport.click(view, "用户协议");
        assertEquals(1, next(host, PrivacyActivity.class).getIntExtra("type", -1));
        // The flag is read first and compared after the click, because its starting value is
        // whatever NoticeSettings already holds; only the flip is checked.
        boolean enabled = NoticeSettings.isEnabled();
        view.findViewById(R.id.qib_user_notice).performClick();
        assertEquals(!enabled, NoticeSettings.isEnabled());
        // Tab4Fragment is only hosted, and the test needs nothing more than that hosting not
        // throwing.
        host(new Tab4Fragment());
    }

    private static int count(View view, int list) {
        return ((RecyclerView) view.findViewById(list)).getAdapter().getItemCount();
    }

    private static String title(RecyclerView grid) {
        // This needs a ComicAdapter with at least one item, because item 0's title is what the
        // rank checks compare.
        return ((com.valberex.comi.adapter.ComicAdapter) grid.getAdapter()).getItem(0).getTitle();
    }
}
