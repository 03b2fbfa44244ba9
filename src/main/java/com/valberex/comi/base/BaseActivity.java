package com.valberex.comi.base;

/**
 * Base of these screens: the program's base screen, whose start hook is initView here.
 */
public abstract class BaseActivity extends bear.notes.qten.base.BaseActivity {

    @Override
    protected void setupViews() {
        initView();
    }

    protected abstract void initView();
}
