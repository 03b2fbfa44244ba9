/*
 * Robolectric tests of the main screen. Each test starts it through TestSupport.startMain with ads
 * on or off, then checks the tabs and pages, the banner, and whether a click's screen starts
 * before or after the full-screen ad closes.
 */
package bear.notes.qten;

import static bear.notes.qten.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bear.notes.qten.activity.LogActivity;
import bear.notes.qten.fragment.DrawFrament;
import bear.notes.qten.fragment.FootFrament;
import bear.notes.qten.fragment.LogFrament;
import bear.notes.qten.fragment.SettingFragment;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Four tabs over the four pages, a tab turns the page, the banner shows. */
    @Test
    public void tabsTurnTheFourPages() {
        // startMain resets the ad state, waits for the SDK to start and builds the screen through
        // setup.
        MainActivity main = TestSupport.startMain(true);
        ViewPager pager = main.findViewById(R.id.pager);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTab(i).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "喵便签", "喵足迹", "我的"), titles);
        List<Class<?>> pages = Arrays.asList(DrawFrament.class, LogFrament.class, FootFrament.class, SettingFragment.class);
        for (int i = 0; i < 4; i++) {
            // getItem is asked for each position, and only the page's class is compared.
            assertEquals(pages.get(i), ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        tabs.selectTab(3);
        // waitFor runs the main looper in 100 ms steps for up to 10 s, and fails the test if the
        // condition never holds.
        TestSupport.waitFor(() -> pager.getCurrentItem() == 3);
        ViewGroup banner = main.findViewById(R.id.bannerView);
        waitFor(() -> banner.getChildCount() > 0);
    }

    /** The ad gate: with ads on, the pending action runs once the ad closes; not again at once. */
    @Test
    public void aClickRunsItsActionAfterTheAdCloses() {
        MainActivity main = TestSupport.startMain(true);
        View add = main.findViewById(R.id.add);
        add.performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        waitFor(() -> TestSupport.texts(content).contains("全屏广告"));
        // The ad is on screen but nothing has started yet, so the click's action is being held
        // back.
        assertNull(shadowOf(main).peekNextStartedActivity());

        TestSupport.click(content, "关闭");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the start off the queue, so the peek after the second click
        // can only see a new one.
        assertEquals(LogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        add.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The test expects the second click, coming a moment after the first ad, to start its
        // screen with no ad in view.
        assertFalse(TestSupport.texts(content).contains("全屏广告"));
    }

    /** With ads off the action runs at once, and no banner shows. */
    @Test
    public void withAdsOffAClickRunsItsActionAtOnce() {
        // false makes resetAds set adDisabled, so no ad is asked for.
        MainActivity main = TestSupport.startMain(false);
        main.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }
}
