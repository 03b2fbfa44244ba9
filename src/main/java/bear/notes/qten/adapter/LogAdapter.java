/*
 * Fills an item_log row from a LogModel. The static bind is shared with RecordAdapter, so
 * footprint rows look the same as note rows.
 */
package bear.notes.qten.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import bear.notes.qten.entity.LogModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

import tai.diary.products.R;

/**
 * The notes list: title, content, time, and the picture when there is one.
 */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogModel item) {
        bind(holder, item);
    }

    static void bind(BaseViewHolder holder, LogModel item) {
        // A note without a date shows an empty time; otherwise the time is a four-digit year,
        // month, day and 24-hour time, separated by dots.
        String time = item.getDate() == null ? "" : new SimpleDateFormat("yyyy.MM.dd HH:mm").format(item.getDate());
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.time, time);
        ImageView img = holder.getView(R.id.img);
        // Hidden when the path is null or empty; Glide is still called, so the previous load on a
        // recycled row is cleared.
        img.setVisibility(TextUtils.isEmpty(item.getImg()) ? View.GONE : View.VISIBLE);
        Glide.with(img).load(item.getImg()).into(img);
    }
}
