/*
 * Shows colour swatches from a list of colour ints. Each swatch is painted with its colour except
 * the last, which gets a drawable, and the selected swatch is drawn taller.
 */
package com.valberex.comi.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.valberex.comi.util.ArticleContentDecoder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import tai.diary.products.R;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        // Both constructors start with the first swatch selected, since the no-argument one
        // delegates here.
        selectedPosition = 0;
    }

    public ColorAdapter() {
        this(ArticleContentDecoder.getColors());
    }

    protected void bindColor(BaseViewHolder holder, int item) {
        // The position is looked up by value, so a repeated colour takes its first copy's index
        // for both the last-item check and the size.
        int position = getItemPosition(item);

        View view = holder.getView(R.id.v_item);
        // the last item is the "more colors" entry
        if (position == getItemCount() - 1) view.setBackgroundResource(R.drawable.bg_color_more);
        else view.setBackgroundColor(item);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The selected swatch gets height 28 and the rest 24, each through QMUIDisplayHelper.dp2px.
        params.height = QMUIDisplayHelper.dp2px(getContext(), position == selectedPosition ? 28 : 24);
        // Setting the params again makes the view take the new height on its next layout.
        view.setLayoutParams(params);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        bindColor(holder, item);
    }
}
