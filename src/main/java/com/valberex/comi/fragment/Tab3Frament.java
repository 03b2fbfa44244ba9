/*
 * Shows a wallpaper screen with four parts: a four-column grid of kinds, a two-column staggered
 * grid of wallpaper URLs, one featured image and a feed ad. Each tap only records the choice (a
 * kind index, a grid index or the featured URL) and then calls showAd. loadData opens the matching
 * screen or preview and resets all three pending values, so each choice is acted on once.
 */
package com.valberex.comi.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.valberex.comi.activity.ImageActivity;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.BtnAdapter2;
import com.valberex.comi.adapter.StagAdapter;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.BtnModel;
import com.valberex.comi.entity.ImgBean;
import com.valberex.comi.util.ImageListLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.btnList)
    RecyclerView btnList;
    private BtnAdapter2 btnAdapter;

    @BindView(R.id.rv1)
    RecyclerView list1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.iv_npc)
    QMUIRadiusImageView2 ivNpc;
    private StagAdapter stagAdapter;
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    /**
     * kindPosition, imagePosition and url hold the pending choice. -1 and null mean nothing is
     * pending.
     */
    private int kindPosition = -1;
    private int imagePosition = -1;
    private String url;


    @Override
    protected void initView() {
        topBar.setTitle("漫画壁纸");

        btnList.setLayoutManager(new GridLayoutManager(context, 4));
        btnList.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 25)));
        btnAdapter = new BtnAdapter2(BtnModel.getWallpaperKinds());
        btnList.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the tapped kind index, which is later passed to ImageActivity.start.
            kindPosition = position;
            showAd();
        });

        // wallpapers needs at least 36 entries for subList(5, 36) and at least 3 for get(2).
        List<ImgBean> wallpapers = ImageListLoader.load(activity, "bz/动漫.json");
        List<ImgBean> gridWallpapers = wallpapers.subList(5, 36);
        // Clearing first stops the field from growing if initView runs again. The list ends with
        // 31 URLs, taken from entries 5 through 35.
        list.clear();
        for (ImgBean bean : gridWallpapers) {
            list.add(bean.sourceUrl);
        }

        stagAdapter = new StagAdapter(list);
        list1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list1.setAdapter(stagAdapter);
        // The position indexes list, so the preview later opens at the same picture that was
        // tapped.
        stagAdapter.setOnItemClickListener((adapter, view, position) -> {
            imagePosition = position;
            showAd();
        });

        // The featured image uses entry 2 of the loaded list, which lies outside the range used by
        // the grid.
        Glide.with(context)
                .load(wallpapers.get(2).sourceUrl)
                .placeholder(R.mipmap.a_ic01)
                .into(ivNpc);

        ivNpc.setOnClickListener(v -> {
            // Reads the same entry 2, so the preview shows the picture on the card.
            url = wallpapers.get(2).sourceUrl;
            showAd();
        });

        showFeedAd(flFeed);
    }

    @Override
    protected void loadData() {
        // Posted to the top bar's queue, so the choice is handled after the current call returns.
        topBar.post(() -> {
            // Checked in this order: a grid index wins; if there is no url, a kind index opens
            // ImageActivity; otherwise the featured url is previewed alone. For example,
            // imagePosition 3 previews list entry 3, which is wallpaper entry 8, whatever url
            // holds.
            if (imagePosition != -1) {
                ImagePreview.getInstance().setContext(requireContext())
                        .setIndex(imagePosition)
                        .setImageList(list)
                        .setShowDownButton(true)
                        .setShowCloseButton(true)
                        .start();

            } else if (url == null) {
                if (kindPosition != -1) {
                    ImageActivity.start(context, kindPosition);
                }
            } else {
                ImagePreview.getInstance().setContext(requireContext())
                        .setImage(url)
                        .setShowDownButton(true)
                        .setShowCloseButton(true)
                        .start();
            }
            // Resetting here means a later loadData with no new tap opens nothing.
            kindPosition = imagePosition = -1;
            url = null;
        });
    }
}
