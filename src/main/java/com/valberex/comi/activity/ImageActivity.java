/*
 * Shows a two-column grid of images chosen by an int type extra and opens a full-screen previewer
 * at the tapped image. initView loads a JSON asset list through ImageListLoader, keeps a slice of
 * it and copies each bean's sourceUrl into imageUrls. It hands that list to the adapter. The
 * previewer later gets the same list, so grid positions and preview indexes line up.
 */
package com.valberex.comi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.valberex.comi.util.ImageListLoader;
import com.valberex.comi.ad.AdActivity;
import com.valberex.comi.adapter.ImageAdapter;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.ImgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

public class ImageActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private List<String> imageUrls = new ArrayList<>();
    private ImageAdapter adapter;
    private List<ImgBean> imgBeans = new ArrayList<>();

    /**
     * The type selects the list. 0 gives the whole 手绘 file, 1 gives items 36 to 85 of 动漫, 2 gives
     * items 0 to 49 of 推荐 and 3 gives items 50 to 99 of 推荐. Any other value leaves imgBeans empty
     * and sets no title.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns, with 17 dp and 15 dp of spacing converted to pixels for the device density.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 17), QMUIDisplayHelper.dp2px(context, 15)));

        int type = getIntent().getIntExtra("type", 0);

        adapter = new ImageAdapter();
        rv1.setAdapter(adapter);

        if (type == 0) {
            topBar.setTitle("手绘");
            imgBeans = ImageListLoader.load(context, "bz/手绘插画.json");
        } else if (type == 1) {
            topBar.setTitle("动漫");
            // The subList end is exclusive, so this keeps 50 items, indexes 36 to 85. It throws if
            // the file has fewer than 86 entries.
            imgBeans = ImageListLoader.load(context, "bz/动漫.json").subList(36, 86);
        } else if (type == 2) {
            topBar.setTitle("精选");
            // Types 2 and 3 split the same file into two halves of 50. With fewer than 100
            // entries, type 3 throws.
            imgBeans = ImageListLoader.load(context, "bz/推荐.json").subList(0, 50);
        } else if (type == 3) {
            topBar.setTitle("人气");
            imgBeans = ImageListLoader.load(context, "bz/推荐.json").subList(50,100);
        }

        for (ImgBean bean : imgBeans) {
            imageUrls.add(bean.sourceUrl);
        }

        adapter.setList(imageUrls);
        adapter.setOnItemClickListener(this::onItemClick);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * i is the adapter position and is used directly as the starting index into imageUrls.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int i) {
        // 从点击的位置打开大图预览
        ImagePreview instance = ImagePreview.getInstance();
        instance.setContext(context);
        instance.setIndex(i);
        instance.setImageList(imageUrls);
        instance.setShowDownButton(true);
        instance.setShowCloseButton(true);
        instance.start();
    }
}
