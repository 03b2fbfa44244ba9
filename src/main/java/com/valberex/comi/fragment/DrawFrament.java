/*
 * Drawing page with a three-column image grid and a horizontal comic strip, both filled from the
 * repository's '动漫' data half a second after a deferred load. Three fields hold the pending
 * action: drawRequest from the draw button, pendingSaveIndex from a grid tap once storage
 * permission is granted, and selectedItem from a strip tap. Each path sets its field and then
 * calls showAd. loadData posts runPendingAction, which acts on one of them and resets all three.
 */
package com.valberex.comi.fragment;

import android.Manifest;
import android.content.Intent;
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
import com.valberex.comi.adapter.ImageAdapter2;
import com.valberex.comi.adapter.ImageAdapter4;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.util.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

/**
 * Description 绘图页面
 */
public class DrawFrament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_draw)
    QMUIAlphaImageButton qibDraw;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private ImageAdapter4 gridAdapter;
    private ImageAdapter2 horizontalAdapter;
    private List<String> imageUrls = new ArrayList<>();
    private List<DataModel> comicData = new ArrayList<>();
    private DataModel selectedItem;
    /**
     * -1 means no pending draw request; onDrawClick sets it to 1 and runPendingAction resets it to
     * -1.
     */
    private int drawRequest = -1;
    /**
     * Grid position waiting to be previewed, -1 when none; the grid adapter holds imageUrls, so
     * the position is also an index into imageUrls.
     */
    private int pendingSaveIndex = -1;

    private void loadDataThenShow() {
        // Requires at least 220 image addresses and 130 data models, or subList throws. This gives
        // 90 grid images (indices 130 to 219) and 50 strip items (indices 80 to 129).
        imageUrls = ArticleRepository.getImageUrls("动漫").subList(130, 220);
        comicData = ArticleRepository.getDataModels("动漫").subList(80, 130);
        // The adapters get the lists 500 ms later, so a tap in that window finds empty adapters.
        topBar.postDelayed(this::bindAdapters, 500);
    }

    private void loadDataDeferred() {
        topBar.post(this::loadDataThenShow);
    }

    /**
     * Checks in a fixed order: draw button first, then grid preview, then strip item. If several
     * were set, only the first one runs, and all three are cleared afterwards either way.
     */
    private void runPendingAction() {
        if (drawRequest != -1) {
            startActivity(new Intent(context, DrawActivity.class));
        } else if (pendingSaveIndex != -1) {
            // Opens the shared preview at the tapped position over the full imageUrls list, with
            // download and close buttons shown.
            ImagePreview imagePreview = ImagePreview.getInstance();
            imagePreview.setContext(requireContext());
            imagePreview.setIndex(pendingSaveIndex);
            imagePreview.setImageList(imageUrls);
            imagePreview.setShowDownButton(true);
            imagePreview.setShowCloseButton(true);
            imagePreview.start();
        } else if (selectedItem != null) {
            DrawActivity.start(context, selectedItem.getImg());
        }
        pendingSaveIndex = -1;
        selectedItem = null;
        drawRequest = -1;
    }

    /**
     * A denied permission leaves the state unchanged and shows no ad; only a grant records the
     * position and calls showAd.
     */
    private void requestSaveImage(BaseQuickAdapter adapter, View view, final int position) {
        PermissionHelper.requestPermissions(activity, "用于保存图片到手机",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        pendingSaveIndex = position;
                        showAd();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = horizontalAdapter.getItem(position);
        showAd();
    }

    /**
     * The value 1 only marks a request; runPendingAction compares the field against -1.
     */
    private void onDrawClick(View view) {
        drawRequest = 1;
        showAd();
    }

    private void bindAdapters() {
        gridAdapter.setList(imageUrls);
        horizontalAdapter.setList(comicData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw_comic;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new GridLayoutManager(context, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 8)));
        gridAdapter = new ImageAdapter4();
        list1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::requestSaveImage);

        list2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new ImageAdapter2();
        list2.setAdapter(horizontalAdapter);
        horizontalAdapter.setOnItemClickListener(this::onListItemClick);

        qibDraw.setOnClickListener(this::onDrawClick);

        loadDataDeferred();
        showFeedAd(flFeed);
    }

    @Override
    protected void loadData() {
        qibDraw.post(this::runPendingAction);
    }
}
