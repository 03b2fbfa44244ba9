/*
 * Binds DataModel items to R.layout.item_comic rows: Glide loads getImg() into img with
 * R.mipmap.ic_empty shown meanwhile, and getTitle() fills the title view.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

public class ComicAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ComicAdapter() {
        // Built without data; rows appear once items are set on the adapter.
        super(R.layout.item_comic);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
