/*
 * Binds the single list1 RecyclerView of TypeFragment from its layout root, and unbind nulls it
 * again. A missing or wrongly typed view makes the lookup throw, and a repeated unbind returns
 * early.
 */
package com.valberex.comi.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.diary.products.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) return;
    this.target = null;
    target.list1 = null;
  }

}
