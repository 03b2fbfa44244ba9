/*
 * Shows each saved drawing in an item_image cell, the same cell as ImageAdapter, loading with
 * Glide the absolute file path that EditImageActivity's save stored.
 */
package bear.notes.qten.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import bear.notes.qten.entity.MyModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

/**
 * The saved drawings.
 */
public class MyWorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {

    public MyWorkAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.img));
    }
}
