/*
 * Shows every saved MyModel as a three-column image grid, highest id first, and opens a
 * full-screen preview of the tapped image. Rows are read from LitePal once in setupViews, so the
 * grid shows the database as it was when the screen opened.
 */
package bear.notes.qten.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.adapter.MyWorkAdapter;
import bear.notes.qten.decoration.SpaceItemDecoration;
import bear.notes.qten.entity.MyModel;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.litepal.LitePal;

import tai.diary.products.R;

public class MyWorkActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    public List<MyModel> works;
    private MyWorkAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void setupViews() {
        //设置顶部栏
        topBar.setTitle("我的作品");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        //设置RecyclerView
        list1.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration gets the same column count of 3 as the layout manager, plus spacing
        // values of 0 dp and 12 dp converted to pixels.
        list1.addItemDecoration(new SpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 12)));

        adapter = new MyWorkAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setEmptyView(R.layout.empty_view);

        //加载数据
        loadWorks();
    }

    //加载记录
    private void loadWorks() {
        works = LitePal.order("id desc").find(MyModel.class);
        adapter.setList(works);
    }

    private void onBackClick(View view) {
        finish();
    }

    //单击
    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View itemView, int position) {
        // The shared ImagePreview instance is set up again on each click with this item's image, a
        // download button and no close button.
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(context);
        MyModel work = adapter.getItem(position);
        preview.setImage(work.getImg());
        preview.setShowDownButton(true);
        preview.setShowCloseButton(false);
        preview.start();
    }
}
