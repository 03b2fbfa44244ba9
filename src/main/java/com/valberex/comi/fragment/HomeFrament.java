/*
 * Home page with three lists filled from the repository's '次元' data: a horizontal banner of image
 * addresses, a horizontal strip and a two-column grid of data models. A banner tap stores its
 * position for a full-screen preview. A strip or grid tap stores the item to open in DrawActivity.
 * Each tap then calls showAd, and loadData posts runPendingAction, which performs the stored
 * action and clears both fields.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.valberex.comi.data.ArticleRepository;
import com.valberex.comi.activity.DrawActivity;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.ImageAdapter;
import com.valberex.comi.adapter.ImageAdapter2;
import com.valberex.comi.adapter.ImageAdapter3;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.diary.products.R;

/**
 * Description 首页
 */
public class HomeFrament extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;

    private ImageAdapter bannerAdapter;
    private ImageAdapter2 horizontalAdapter;
    private ImageAdapter3 gridAdapter;
    /**
     * Full '次元' model list; the strip shows indices 61 to 99 and the grid shows 128 to the end, so
     * items 100 to 127 appear in neither.
     */
    private List<DataModel> allData;
    private List<String> urls;
    private DataModel selectedItem;
    /**
     * Banner position waiting to be previewed, -1 when none; it indexes urls because the banner
     * adapter holds that same list.
     */
    private int selectedIndex = -1;

    private void loadDataDeferred() {
        topBar.post(this::loadBannerAndLists);
    }

    /**
     * The banner preview takes priority over a stored item when both are set. Both are cleared
     * afterwards, so the next loadData does nothing unless there is a new tap.
     */
    private void runPendingAction() {
        if (selectedIndex != -1) {
            ImagePreview imagePreview = ImagePreview.getInstance();
            imagePreview.setContext(requireContext());
            imagePreview.setIndex(selectedIndex);
            imagePreview.setImageList(urls);
            imagePreview.setShowDownButton(true);
            imagePreview.setShowCloseButton(true);
            imagePreview.start();
        } else if (selectedItem != null) {
            DrawActivity.start(context, selectedItem.getImg());
        }
        selectedIndex = -1;
        selectedItem = null;
    }

    private void onBannerClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        showAd();
    }

    private void onHorizontalItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = horizontalAdapter.getItem(position);
        showAd();
    }

    private void onGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = gridAdapter.getItem(position);
        showAd();
    }

    /**
     * Needs allData to hold at least 128 models; with 150 models the strip gets 39 and the grid
     * gets 22.
     */
    private void bindAdapters() {
        bannerAdapter.setList(urls);
        horizontalAdapter.setList(allData.subList(61, 100));
        gridAdapter.setList(allData.subList(128, allData.size()));
    }

    private void loadBannerAndLists() {
        // Takes the first 61 addresses, so the repository must return at least 61.
        urls = ArticleRepository.getImageUrls("次元").subList(0, 61);
        allData = ArticleRepository.getDataModels("次元");
        // The adapters are filled 500 ms after the data is loaded; until then all three lists are
        // empty.
        topBar.postDelayed(this::bindAdapters, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bannerAdapter = new ImageAdapter();
        list1.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(this::onBannerClick);

        list2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new ImageAdapter2();
        list2.setAdapter(horizontalAdapter);
        horizontalAdapter.setOnItemClickListener(this::onHorizontalItemClick);

        list3.setLayoutManager(new GridLayoutManager(context, 2));
        list3.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 11)));
        gridAdapter = new ImageAdapter3();
        list3.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onGridItemClick);

        loadDataDeferred();
        showFeedAd(flFeed);
    }

    @Override
    protected void loadData() {
        topBar.post(this::runPendingAction);
    }
}
