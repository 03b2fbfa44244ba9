/*
 * Comic ranking page. Each of four tab buttons picks a 45-item slice of the repository's comics.
 * The first three comics of the slice fill the top images and the rest fill a three-column grid.
 * selectTab swaps the icons and schedules loadRankRange, which stores the slice in comics and
 * posts loadTopImages, so the views update two UI-queue turns later. Tapping a top image or grid
 * item stores selectedComic and calls showAd; loadData later posts openSelectedComic, which opens
 * that comic's detail page and clears the selection.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valberex.comi.data.ArticleRepository;
import com.valberex.comi.activity.ArticleDetailActivity;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.ComicAdapter;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.diary.products.R;

/**
 * Description 漫画书城页面
 */
public class ComicFrament extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.img3)
    QMUIRadiusImageView img3;
    @BindView(R.id.img2)
    QMUIRadiusImageView img2;
    @BindView(R.id.img1)
    QMUIRadiusImageView img1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.title)
    TextView title;


    private ComicAdapter comicAdapter;
    /**
     * Current tab's slice; it is null until the first loadRankRange runs, and both onClick and
     * loadTopImages read it by index.
     */
    private List<DataModel> comics;
    private DataModel selectedComic;

    /**
     * Resets all four tab icons to their normal images before setting the chosen tab's selected
     * icon, so exactly one tab looks selected; index is the rank passed on to loadRankDelayed.
     */
    private void selectTab(ImageButton tab, Integer icon, int index) {
        qib1.setImageResource(R.mipmap.a_btn01_nor);
        qib2.setImageResource(R.mipmap.a_btn02_nor);
        qib3.setImageResource(R.mipmap.a_btn03_nor);
        qib4.setImageResource(R.mipmap.a_btn04_nor);
        tab.setImageResource(icon);
        loadRankDelayed(index);
    }

    private void openSelectedComic() {
        if (selectedComic != null) {
            ArticleDetailActivity.startWithData(context, selectedComic);
        }
        selectedComic = null;
    }

    /**
     * Tab buttons set the heading, switch the rank and return without an ad. Top images break out
     * to showAd after storing comic 0, 1 or 2 of the current slice as the pending selection.
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.img1, R.id.img2, R.id.img3})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.qib1: {
                title.setText("热门榜");
                selectTab(this.qib1, R.mipmap.a_btn01_sel, 1);
            }
            return;
            case R.id.qib2: {
                title.setText("精选榜");
                selectTab(this.qib2, R.mipmap.a_btn02_sel, 2);
            }
            return;
            case R.id.qib3: {
                title.setText("人气榜");
                selectTab(this.qib3, R.mipmap.a_btn03_sel, 3);
            }
            return;
            case R.id.qib4: {
                title.setText("热搜榜");
                selectTab(this.qib4, R.mipmap.a_btn04_sel, 4);
            }
            return;
            case R.id.img1: {
                selectedComic = comics.get(0);
            }
            break;
            case R.id.img2: {
                selectedComic = comics.get(1);
            }
            break;
            case R.id.img3: {
                selectedComic = comics.get(2);
            }
            break;
        }
        showAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedComic = comicAdapter.getItem(position);
        showAd();
    }

    private void loadTopImages() {
        Glide.with(context).load(comics.get(0).getImg()).into(img1);
        Glide.with(context).load(comics.get(1).getImg()).into(img2);
        Glide.with(context).load(comics.get(2).getImg()).into(img3);
        // The grid gets everything after the three top comics; for a 45-item slice that is items 3
        // to 44, 42 entries.
        comicAdapter.setList(comics.subList(3, comics.size()));
    }

    /**
     * Needs at least 195 comics from the repository, since subList throws
     * IndexOutOfBoundsException past the list's size. Example: rank 2 takes indices 60 to 104;
     * indices 60, 61 and 62 go to the top images and 63 to 104 go to the grid. Any other rank
     * leaves comics unchanged and reloads the same slice.
     */
    private void loadRankRange(int rankIndex) {
        List<DataModel> allComics = ArticleRepository.getComics();
        switch (rankIndex) {
            case 1:
                comics = allComics.subList(15, 60);
                break;
            case 2:
                comics = allComics.subList(60, 105);
                break;
            case 3:
                comics = allComics.subList(105, 150);
                break;
            case 4:
                comics = allComics.subList(150, 195);
                break;
            default:
                break;
        }
        list1.post(this::loadTopImages);
    }

    private void loadRankDelayed(int rankIndex) {
        list1.post(() -> loadRankRange(rankIndex));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comic;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new GridLayoutManager(context, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 8)));
        comicAdapter = new ComicAdapter();
        list1.setAdapter(comicAdapter);
        comicAdapter.setOnItemClickListener(this::onItemClick);
        showFeedAd(flFeed);
        // Loads rank 1 at startup; the heading text is changed only by tab clicks, not here.
        selectTab(qib1, R.mipmap.a_btn01_sel, 1);
    }

    @Override
    protected void loadData() {
        // Runs openSelectedComic on the UI queue; with no pending selection it does nothing.
        list1.post(() -> openSelectedComic());
    }
}
