/*
 * Connects the comic page's views to the fragment. It looks up the list, top bar, feed container
 * and heading. For the four tab buttons and three top images, it both stores the view in its field
 * and routes its clicks to the fragment's onClick. Lookups throw if a view is missing or has
 * another type, so every listed id must exist in the bound layout.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

/**
 * Description 漫画书城页面的事件绑定。
 */
public class ComicFrament_ViewBinding implements Unbinder {

    @UiThread
    public ComicFrament_ViewBinding(final ComicFrament target, View view) {
        target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the plain View is also needed to attach the click listener.
        View qib4View = Utils.findRequiredView(view, R.id.qib4, "field 'qib4' and method 'onClick'");
        target.qib4 = Utils.castView(qib4View, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap calls onClick once; onClick tells the seven views
        // apart by id.
        qib4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View qib3View = Utils.findRequiredView(view, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(qib3View, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        qib3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View qib2View = Utils.findRequiredView(view, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(qib2View, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        qib2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View qib1View = Utils.findRequiredView(view, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(qib1View, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        qib1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The top images get the same kind of listener as the tabs; onClick sends them down the
        // showAd path instead of switching ranks.
        View img1View = Utils.findRequiredView(view, R.id.img1, "field 'img1' and method 'onClick'");
        target.img1 = Utils.castView(img1View, R.id.img1, "field 'img1'", QMUIRadiusImageView.class);
        img1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View img2View = Utils.findRequiredView(view, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(img2View, R.id.img2, "field 'img2'", QMUIRadiusImageView.class);
        img2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View img3View = Utils.findRequiredView(view, R.id.img3, "field 'img3' and method 'onClick'");
        target.img3 = Utils.castView(img3View, R.id.img3, "field 'img3'", QMUIRadiusImageView.class);
        img3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // title is bound last, which works because it is read only in onClick, and no click can be
        // handled before this constructor returns.
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
