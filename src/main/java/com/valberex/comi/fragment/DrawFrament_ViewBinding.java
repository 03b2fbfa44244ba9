/*
 * Fills the drawing page's two lists, draw button, top bar and feed container fields from the root
 * view; the draw button's click listener is set in the fragment's initView, not here.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

/**
 * Description 绘图页面的视图绑定。
 */
public class DrawFrament_ViewBinding implements Unbinder {
    @UiThread
    public DrawFrament_ViewBinding(DrawFrament target, View view) {
        // Each lookup throws if the id is missing or the view has another type, and initView uses
        // these fields directly, so it relies on this constructor having completed.
        target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        target.qibDraw = Utils.findRequiredViewAsType(view, R.id.qib_draw, "field 'qibDraw'", QMUIAlphaImageButton.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
