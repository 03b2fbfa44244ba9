package bear.notes.qten.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.adapter.MyWorkAdapter;
import bear.notes.qten.decoration.SpaceItemDecoration;
import bear.notes.qten.entity.MyModel;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.e.a.p.f_2;

import java.util.List;

import org.litepal.LitePal;

import tai.diary.products.R;

public class MyWorkActivity extends AdBaseActivity {

    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list1;

    public List<MyModel> works;
    private MyWorkAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void init() {
        //设置顶部栏
        topBar.setTitle("我的作品");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        //设置RecyclerView
        list1.setLayoutManager(new GridLayoutManager(mContext, 3));
        list1.addItemDecoration(new SpaceItemDecoration(3, f_2.a(mContext, 0), f_2.a(mContext, 12)));

        adapter = new MyWorkAdapter();
        list1.setAdapter(adapter);
        adapter.P(this::onItemClick);
        adapter.I(R.layout.empty_view);

        //加载数据
        loadWorks();
    }

    //加载记录
    private void loadWorks() {
        works = LitePal.order("id desc").find(MyModel.class);
        adapter.L(works);
    }

    private void onBackClick(View view) {
        finish();
    }

    //单击
    private void onItemClick(com.chad.library.a.a.a adapter1, View itemView, int position) {
        f.a.a.a preview = f.a.a.a.l();
        preview.F(mContext);
        MyModel child = adapter.v(position);
        preview.G(child.getImg());
        preview.H(true);
        preview.I(false);
        preview.J();
    }
}
