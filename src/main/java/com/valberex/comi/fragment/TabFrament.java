/*
 * Shows four painting styles as horizontal chips above a pager of four TypeFragments, one page per
 * style, that cannot be swiped, plus a feed ad. Chip positions and pager pages share indexes 0 to
 * 3, so tapping a chip selects it and jumps to the matching page. Each page reports a picked item
 * through onTypeSelected, which stores it and calls showAd. loadData then opens DrawActivity with
 * that item once.
 */
package com.valberex.comi.fragment;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.comi.activity.DrawActivity;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.ChoiceAdapter;
import com.valberex.comi.base.BaseFragment;
import com.valberex.comi.util.OnTypeSelectedListener;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.diary.products.R;

public class TabFrament extends AdFragment implements OnTypeSelectedListener {

    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    private ChoiceAdapter choiceAdapter;
    /**
     * The order matters: index i labels the chip for TypeFragment.newInstance(i).
     */
    private String[] strings = {"水墨画", "油画", "水粉画", "版画"};
    private ArrayList<BaseFragment> fragments;
    private String type;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView() {
        // The pager is built before the chips, so the chip click handler always acts on a pager
        // that already has an adapter.
        initViewpager();
        choiceAdapter = new ChoiceAdapter(Arrays.asList(strings));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.selectPosition(position);
            // Passing false switches the page without the scroll animation.
            pager.setCurrentItem(position, false);
        });
        showFeedAd(flFeed);
    }

    private void initViewpager() {
        fragments = new ArrayList<>();
        // Each page gets this fragment as its listener, so a pick on any page arrives in
        // onTypeSelected.
        fragments.add(TypeFragment.newInstance(0, this));
        fragments.add(TypeFragment.newInstance(1, this));
        fragments.add(TypeFragment.newInstance(2, this));
        fragments.add(TypeFragment.newInstance(3, this));
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(adapter);
        // With swiping off, the page changes only through chip taps.
        pager.setSwipeable(false);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<com.valberex.comi.base.BaseFragment> fragments) {
            super(fm);
            // Keeps the caller's list, and the page count and pages come straight from it.
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onTypeSelected(String s) {
        // Stored before showAd so that loadData can find it.
        type = s;
        showAd();
    }

    @Override
    protected void loadData() {
        btnList.post(new Runnable() {
            @Override
            public void run() {
                if (type != null) {
                    DrawActivity.start(context, type);
                }
                // Cleared in both cases, so one pick opens DrawActivity at most once.
                type = null;
            }
        });
    }
}
