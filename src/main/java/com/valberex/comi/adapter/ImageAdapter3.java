/*
 * Shows DataModel items as image-only rows in R.layout.item_image3, loading each getImg() into img
 * through Glide, with R.mipmap.ic_empty shown until it loads; no text is bound.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

public class ImageAdapter3 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageAdapter3() {
        super(R.layout.item_image3);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
    }
}
