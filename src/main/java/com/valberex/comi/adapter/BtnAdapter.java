/*
 * Binds BtnModel items to rows, loading item.image into img through Glide with R.mipmap.ic_empty
 * as placeholder, and setting item.title as text.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.BtnModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        Glide.with(getContext()).load(item.image).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }

    /**
     * Protected, so it is reached from a subclass or this package; it passes 0 as the layout id
     * and no data.
     */
    protected BtnAdapter() {
        super(0);
    }
}
