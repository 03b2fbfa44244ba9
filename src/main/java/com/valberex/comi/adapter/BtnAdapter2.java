/*
 * Shows BtnModel items as R.layout.item_btn2 rows. For each row, Glide loads item.image into img
 * behind an R.mipmap.ic_empty placeholder, and the title view gets item.title.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.BtnModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.diary.products.R;

public class BtnAdapter2 extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
    /**
     * The given list is handed to BaseQuickAdapter as the rows' data.
     */
    public BtnAdapter2(List<BtnModel> data) {
        super(R.layout.item_btn2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        Glide.with(getContext()).load(item.image).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
