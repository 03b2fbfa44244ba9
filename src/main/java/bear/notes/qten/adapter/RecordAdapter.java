/*
 * RecordModel extends LogModel, so convert passes each footprint to LogAdapter.bind, and any
 * change to note rows changes footprint rows too.
 */
package bear.notes.qten.adapter;

import androidx.annotation.NonNull;

import bear.notes.qten.entity.RecordModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.diary.products.R;

/**
 * The footprints list, shown like the notes.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordModel item) {
        LogAdapter.bind(holder, item);
    }
}
