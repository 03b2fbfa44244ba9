/*
 * Shows image strings in R.layout.item_stag rows for a staggered layout. Binding happens in
 * onBindViewHolder, not convert: after the base bind it sets the img height by the parity of the
 * position, then loads the item with Glide at that size.
 */
package com.valberex.comi.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import tai.diary.products.R;

public class StagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public StagAdapter(List<String> data) {
        super(R.layout.item_stag, data);
    }

    /**
     * Left empty because the image needs the adapter position, which onBindViewHolder has.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base bind runs first, so the height and image load below are applied on top of it.
        super.onBindViewHolder(holder, position);
        ImageView imageView = holder.findView(R.id.img);
        ViewGroup.LayoutParams para = imageView.getLayoutParams();
        // alternate item heights for the staggered layout
        int h = 0;
        // Even positions get 127 dp and odd ones 186 dp; positions 0, 1, 2 get 127, 186,
        // 127.
        switch (position % 2) {
            case 0:
                h = QMUIDisplayHelper.dp2px(getContext(), 127);
                para.height = h;
                break;
            case 1:
                h = QMUIDisplayHelper.dp2px(getContext(), 186);
                para.height = h;
                break;
        }
        imageView.setLayoutParams(para);
        // The Glide request is sized with override from the params just set, so the decoded image
        // matches the height this position gets.
        Glide.with(getContext()).load(getItem(position)).placeholder(R.mipmap.ic_empty).override(para.width, para.height).into(imageView);
    }



}
