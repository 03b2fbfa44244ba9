/*
 * Collects feedback text and a contact number. Submitting with both filled shows a success tip,
 * clears the text and closes the screen; otherwise a warning tip is shown and the entries stay.
 */
package bear.notes.qten.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import bear.notes.qten.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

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
    protected void setupViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener((view) -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Public so the binding class can forward debounced clicks on btnSubmit here.
     */
    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // Both fields must be non-empty; whitespace-only input counts as filled, since isEmpty
            // only checks length.
            if (!TextUtils.isEmpty(etphonenum.getText()) && !TextUtils.isEmpty(etContent.getText())) {
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();

            } else {
                showWarningTip(etContent, "请先填写意见或者联系方式");
            }
        }
    }
}
