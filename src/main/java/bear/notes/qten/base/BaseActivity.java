/*
 * Gives every screen the same start: onCreate stores the activity as context, sets the layout the
 * subclass names, binds ButterKnife fields, then calls setupViews, so bound views are ready there.
 * At most one loading dialog is held at a time, and tips dismiss themselves.
 */
package bear.notes.qten.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views, then calls setupViews. Also shows the
 * loading dialog, the short tips and toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setupViews so subclasses can use it there.
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks views up in the content; before it,
        // bound fields are null.
        ButterKnife.bind(this);
        setupViews();
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    protected void showLoading(String message) {
        // Any open loading dialog is dismissed first, so repeated calls do not leave one stuck on
        // screen.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a second hideLoading does nothing.
            loadingDialog = null;
        }
    }

    protected void showSuccessTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    protected void showFailTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    protected void showWarningTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The tip closes by itself after a moment, through the given view's queue.
     */
    private void showTip(View view, int iconType, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        tip.show();
        // The moment is 1500 ms.
        view.postDelayed(tip::dismiss, 1500);
    }
}
