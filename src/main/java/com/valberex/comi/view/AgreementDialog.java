/*
 * Stores agreement as one boolean in a private prefs file. show checks it and returns at once when
 * it is set; otherwise it opens a modal dialog whose answer reaches the caller later, through the
 * listener.
 */
package com.valberex.comi.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The user agreement and privacy policy asked on the first start; agreeing is remembered.
 */
public class AgreementDialog {

    private static final String PREFS = "agreement";
    private static final String KEY_AGREED = "agreed";

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog unless the user has agreed before; returns whether it showed.
     */
    public static boolean show(Activity activity, AgreementListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Already agreed: returns false and calls no listener method, so the caller must carry on
        // by itself.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用！请您阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    listener.onDisagree();
                })
                .addAction("同意", (dialog, index) -> {
                    // Saved before the listener is told; disagreeing saves nothing, so the dialog
                    // asks again on the next start.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    listener.onAgree();
                })
                .show();
        // Returns before the user has answered.
        return true;
    }
}
