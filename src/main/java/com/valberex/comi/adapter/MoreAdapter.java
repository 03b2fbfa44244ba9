/*
 * Binds ArticleModel items to rows, loading item.img into img through Glide and filling title and
 * title2 from the item's two title fields.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

public class MoreAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.title2, item.title2);
    }

    /**
     * Protected and takes 0 as the layout id with no data, so it is built through a subclass or
     * from this package.
     */
    protected MoreAdapter() {
        super(0);
    }
}
