/*
 * Looks up TabFrament's chip list, pager and feed container in the layout root and assigns them,
 * and unbind nulls them. A missing id or a wrong view type makes the lookup throw, with the quoted
 * field name in the message. target is cleared first, so a second unbind does nothing.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import tai.diary.products.R;

public class TabFrament_ViewBinding implements Unbinder {
  private TabFrament target;

  @UiThread
  public TabFrament_ViewBinding(TabFrament target, View source) {
    this.target = target;
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    TabFrament target = this.target;
    if (target == null) return;
    this.target = null;
    target.btnList = null;
    target.pager = null;
    target.flFeed = null;
  }

}
