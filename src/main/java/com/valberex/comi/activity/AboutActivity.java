/*
 * Shows a fixed about screen. The top bar gets a title and a back image button that closes the
 * activity, and the version label is set to a constant string rather than read from the installed
 * package.
 */
package com.valberex.comi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valberex.comi.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V2.1");
    }

    private void onBackClick(View view) {
        finish();
    }

}
