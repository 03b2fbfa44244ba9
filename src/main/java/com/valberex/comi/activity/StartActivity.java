/*
 * Entry screen that gates LauncherActivity behind the agreement dialog and then finishes itself
 * either way.
 */
package com.valberex.comi.activity;

import android.content.Intent;

import com.valberex.comi.base.BaseActivity;
import com.valberex.comi.view.AgreementDialog;

import tai.diary.products.R;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // If show returns false, no choice is awaited and the launcher opens at once; otherwise
        // agreeing opens it and disagreeing only closes this screen.
        if (!AgreementDialog.show(this, new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
