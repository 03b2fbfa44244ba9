/*
 * Shows image strings in R.layout.item_types rows whose img height cycles through three values by
 * position. The height is set in onBindViewHolder after the base bind, and Glide then loads the
 * item sized to those params.
 */
package com.valberex.comi.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import tai.diary.products.R;

public class TypesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TypesAdapter() {
        super(R.layout.item_types);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView imageView = holder.findView(R.id.img);
        ViewGroup.LayoutParams para = imageView.getLayoutParams();
        // cycle through three item heights
        int h = 0;
        // Heights repeat every three rows: positions 0, 1, 2 and 3 get 218, 162, 120 and 218 dp,
        // each turned into pixels with dp2px.
        switch (position % 3) {
            case 0:
                h = QMUIDisplayHelper.dp2px(getContext(), 218);
                break;
            case 1:
                h = QMUIDisplayHelper.dp2px(getContext(), 162);
                break;
            case 2:
                h = QMUIDisplayHelper.dp2px(getContext(), 120);
                break;
        }
        // Each remainder from 0 to 2 has a case, so h is never left at 0 for a position of zero or
        // more.
        para.height = h;
        imageView.setLayoutParams(para);
        Glide.with(getContext()).load(getItem(position)).placeholder(R.mipmap.ic_empty).override(para.width, para.height).into(imageView);
    }

}
