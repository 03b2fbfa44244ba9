/*
 * Shows a list of image strings as R.layout.item_image4 rows. Each string goes straight to Glide
 * to load into img, with R.mipmap.ic_empty as placeholder.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

public class ImageAdapter4 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter4() {
        super(R.layout.item_image4);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));

    }
}
