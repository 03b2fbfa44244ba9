/*
 * Base for adapters that mark one row as selected: subclasses read selectedPosition when binding,
 * and selectPosition moves the mark and redraws only the rows it touches.
 */
package com.valberex.comi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Index of the selected row; Java starts it at 0, and subclasses may set it in their
     * constructors.
     */
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }


    /**
     * Returns false and redraws nothing for an index out of range or equal to the current one;
     * moving from 0 to 3 rebinds rows 0 and 3 and returns true.
     */
    public boolean selectPosition(int position) {
        if (position >= getItemCount() || position < 0) {
            return false;
        }
        if (selectedPosition == position) {
            return false;  //选中相同 不刷新
        }
        int lastSelected = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastSelected);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
