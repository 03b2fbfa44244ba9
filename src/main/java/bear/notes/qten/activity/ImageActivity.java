/*
 * Shows a two-column grid of images from one of three built-in sets and opens the editor for the
 * tapped one. The set and the title are picked by the int "type" extra that start() puts into the
 * intent. Any value other than 3, 4 or 5, including the default 0, leaves the title unset and the
 * grid empty.
 */
package bear.notes.qten.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.adapter.ImageAdapter;
import bear.notes.qten.decoration.SpaceItemDecoration;
import bear.notes.qten.entity.ImageModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

public class ImageActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Replaced by the chosen set in setupViews; this initial empty list is what the grid shows for
     * an unknown type.
     */
    private List<String> images = new ArrayList<>();
    private ImageAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }


    @Override
    protected void setupViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        rv1.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns to match the grid, with spacings converted from 15 dp and 20 dp to pixels
        // for this screen's density.
        rv1.addItemDecoration(new SpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 20)));
        int type = getIntent().getIntExtra("type", 0);

        // Created empty and filled by setList once the set is chosen.
        adapter = new ImageAdapter(null);
        rv1.setAdapter(adapter);

        switch (type){
            case 3:
                topBar.setTitle("图案画");
                images = ImageModel.getPatterns();
                break;
            case 4:
                topBar.setTitle("素描画");
                images = ImageModel.getSketches();
                break;
            case 5:
                topBar.setTitle("抽象画");
                images = ImageModel.getAbstracts();
                break;
        }


        adapter.setList(images);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The tapped item is the image string from the chosen set, passed on to the editor.
        EditImageActivity.start(context,adapter.getItem(i));

    }
}
