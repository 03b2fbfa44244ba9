/*
 * Shows a list of ArticleModel items as rows in R.layout.item_article, each with a picture and a
 * title.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.diary.products.R;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // Glide shows R.mipmap.ic_empty in the img view until item.img has loaded, then puts the
        // picture in its place.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
