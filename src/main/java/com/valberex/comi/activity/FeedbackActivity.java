/*
 * Collects a feedback text and a phone number. On submit it checks that both are filled, then
 * shows a success tip, clears the text and closes the screen.
 */
package com.valberex.comi.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valberex.comi.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // Submission is blocked if either field is empty. TextUtils.isEmpty treats only null
            // or zero-length text as empty, so a field holding just spaces passes.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                showFailTip(etContent, "请先填写意见或者联系方式");
                return;
            }
            // The tip is anchored to the content field. The field is cleared before finish runs.
            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();

        }
    }

}
