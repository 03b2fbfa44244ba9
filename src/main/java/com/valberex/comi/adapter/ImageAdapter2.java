/*
 * Binds DataModel items to R.layout.item_image2 rows, showing getImg() in img and getMiaoshu() in
 * des.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

public class ImageAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageAdapter2() {
        // No data list is passed in; items come later.
        super(R.layout.item_image2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // Glide keeps R.mipmap.ic_empty in place until the image loads.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.des, item.getMiaoshu());
    }

}
