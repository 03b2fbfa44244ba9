/*
 * Loads one video list from a JSON asset and splits it across three lists: a horizontal strip, a
 * two-column grid and a vertical list, with a feed ad below. Any tap stores the tapped VideoModel
 * and calls showAd. loadData then starts SimplePlayer with that title and url and clears the
 * stored video, so each tap plays once.
 */
package com.valberex.comi.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.comi.activity.SimplePlayer;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.VideoAdapter;
import com.valberex.comi.adapter.VideoAdapter2;
import com.valberex.comi.adapter.VideoAdapter3;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.VideoModel;
import com.valberex.comi.util.ImageListLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

public class VideoFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;
    private VideoAdapter videoAdapter;
    private VideoModel videoModel;

    @BindView(R.id.list2)
    RecyclerView list2;
    private VideoAdapter2 videoAdapter2;

    @BindView(R.id.list3)
    RecyclerView list3;
    private VideoAdapter3 videoAdapter3;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private List<VideoModel> videos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        // The slices below need at least 19 entries: 15 for the strip and 4 for the grid.
        videos = ImageListLoader.loadVideos(context, "json/次元教学.json");
        list1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // subList returns views over videos, so the three adapters see ranges of one list: indexes
        // 0 to 14, 15 to 18, and 19 to the end. With 25 entries, the last list shows 6.
        List<VideoModel> list = videos.subList(0, 15);
        videoAdapter = new VideoAdapter(list);
        list1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            videoModel = videoAdapter.getItem(position);
            showAd();
        });

        list2.setLayoutManager(new GridLayoutManager(context, 2));
        list2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 11)));
        // Two columns, with 11dp spacing passed to GridSpaceItemDecoration.
        list2.setAdapter(videoAdapter2 = new VideoAdapter2(videos.subList(15, 19)));
        videoAdapter2.setOnItemClickListener((adapter, view, position) -> {
            videoModel = videoAdapter2.getItem(position);
            showAd();
        });

        list3.setLayoutManager(new LinearLayoutManager(context));
        // Takes whatever remains after index 18. With exactly 19 entries this list is empty.
        list3.setAdapter(videoAdapter3 = new VideoAdapter3(videos.subList(19, videos.size())));
        videoAdapter3.setOnItemClickListener((adapter, view, position) -> {
            videoModel = videoAdapter3.getItem(position);
            showAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void loadData() {
        // Posted to the top bar's queue, so playback starts after the current call returns. If no
        // video is stored, nothing starts.
        topBar.post(() -> {
            if (videoModel != null)
                SimplePlayer.start(getContext(), videoModel.title, videoModel.url);
            videoModel = null;
        });
    }
}
