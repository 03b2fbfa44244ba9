/*
 * Binds VideoModel items to R.layout.item_video rows, loading item.img into img through Glide with
 * R.mipmap.ic_empty as placeholder and setting item.title as the row title.
 */
package com.valberex.comi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.comi.entity.VideoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.diary.products.R;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    /**
     * The given list is passed on as the adapter's data.
     */
    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
