/*
 * Sets up a screen whose top bar gets its title in initView. loadData does nothing, and the bound
 * list gets no layout manager or adapter here.
 */
package com.valberex.comi.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.comi.ad.AdFragment;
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

    @Override
    protected void loadData() {

    }
}
