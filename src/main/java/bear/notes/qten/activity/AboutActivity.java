/*
 * Shows a static about screen with a title, a fixed version label and a back button that closes
 * the activity.
 */
package bear.notes.qten.activity;

import android.view.View;
import android.widget.TextView;

import bear.notes.qten.base.BaseActivity;

import butterknife.BindView;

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
    protected void setupViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        // The version text is a literal here, not read from the package info, so it has to be
        // changed by hand.
        version.setText("V1.7");
    }


    private void onBackClick(View view) {
        finish();
    }
}
