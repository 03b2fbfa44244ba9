/*
 * Hosts the main screen: four bottom tabs, each tied to one fragment page, plus an ad banner.
 * setupViews builds the tabs, then the pager, then the ads. The pager is linked to the segment
 * without adapter titles, so the hand-built tabs stay and tab i shows fragments.get(i). The tab
 * order in initTabs and the fragment order in initPager must therefore match.
 */
package bear.notes.qten;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.ad.AdConfig;
import bear.notes.qten.ad.AdManager;
import bear.notes.qten.base.BaseFragment;
import bear.notes.qten.fragment.DrawFrament;
import bear.notes.qten.fragment.FootFrament;
import bear.notes.qten.fragment.LogFrament;
import bear.notes.qten.fragment.SettingFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Pages in tab order. The list is filled in initPager and shared with FragmentListAdapter,
     * which serves these same instances rather than creating new ones.
     */
    private ArrayList<BaseFragment> fragments;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void setupViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPager();

        initAd();
    }


    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(new DrawFrament());
        fragments.add(new LogFrament());
        fragments.add(new FootFrament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of rebuilding them from adapter
        // page titles, which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }


    /**
     * 初始化tabs
     */
    private void initTabs() {

        // One builder is reused for all four tabs. The bold typeface, the unscaled selected icon
        // and the 13 sp text size for both states, set here, carry over to every tab, while the
        // icons and label are overwritten before each build.
        QMUITabBuilder tBuilder = tabSegment.tabBuilder();

        tBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tBuilder.setSelectedIconScale(1.0f);
        tBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));

        // Icons keep their own colours; the separate normal and selected drawables show the state,
        // not a tint.
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tBuilder.setText("首页");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab item1 = tBuilder.build(this);

        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tBuilder.setText("喵便签");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab item2 = tBuilder.build(this);

        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tBuilder.setText("喵足迹");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab item3 = tBuilder.build(this);

        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tBuilder.setText("我的");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab item4 = tBuilder.build(this);

        tabSegment.addTab(item1);
        tabSegment.addTab(item2);
        tabSegment.addTab(item3);
        tabSegment.addTab(item4);

        // Refreshes the segment so the four added tabs are laid out.
        tabSegment.notifyDataChanged();
    }


    //初始化广告
    private void initAd() {
        // With ads disabled, no banner is requested.
        if (AdConfig.adDisabled) return;
        // Mode 2 also attaches the shared AdManager to this activity with auto-show turned off;
        // the banner is requested in every enabled mode.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.setAutoShow(false);

        }
        showBanner(bannerView);
    }

    /**
     * Serves the prebuilt fragment list: the count is the list size, and position i returns the
     * same instance stored at index i.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
