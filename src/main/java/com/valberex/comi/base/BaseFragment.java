package com.valberex.comi.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of these tabs: the program's base tab, which runs loadData after initView.
 */
public abstract class BaseFragment extends bear.notes.qten.base.BaseFragment {

    protected FragmentActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    protected void afterInit() {
        loadData();
    }

    /**
     * Runs after initView, and again whenever an ad that a click showed has closed.
     */
    protected void loadData() {
    }
}
