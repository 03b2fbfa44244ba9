/*
 * Assigns ImageActivity's RecyclerView, top bar and banner FrameLayout from the source view by id.
 * The top bar id here is topBar, unlike the topbar used by the other screens. Each lookup throws
 * on a missing or mistyped view.
 */
package com.valberex.comi.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class ImageActivity_ViewBinding implements Unbinder {

    @UiThread
    public ImageActivity_ViewBinding(ImageActivity target, View source) {
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
