/*
 * Inflates fragment_tab4 and sets a fixed title on its top bar when the view is set up.
 */
package bear.notes.qten.fragment;

import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.ad.AdFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    /**
     * Left empty, so no deferred work runs after initialization.
     */
    @Override
    protected void afterInit() {

    }
}
