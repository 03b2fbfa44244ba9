/*
 * Shows today's date and weekday above a list of saved LogModel notes from LitePal, highest id
 * first, and reloads the list on every resume. Tapping a row stores pending action 1 with the
 * tapped note, and tapping the add button stores 0; both then call showAdAndRun. afterInit later
 * posts handlePendingAction, which opens LogActivity and resets both fields. A long press asks for
 * confirmation, then deletes the note from the database and from the adapter.
 */
package bear.notes.qten.fragment;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.activity.LogActivity;
import bear.notes.qten.ad.AdFragment;
import bear.notes.qten.adapter.LogAdapter;
import bear.notes.qten.entity.LogModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.litepal.LitePal;

import tai.diary.products.R;

public class LogFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.week)
    TextView week;

    private LogAdapter logAdapter;
    private List<LogModel> logs;

    // 存储需要在广告后执行的操作（-1=无操作，0=添加，1=详情）
    private int pendingAction = -1;
    private LogModel selectedLog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initView() {
        // The date text is a four-digit year, a two-digit month and a two-digit day separated by
        // dots. Both texts are set once in initView, so they do not change while the view stays
        // alive into the next day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        // EE gives the short weekday name in the device's default locale.
        SimpleDateFormat weekDateFormat = new SimpleDateFormat("EE");
        year.setText(simpleDateFormat.format(System.currentTimeMillis()));
        week.setText(weekDateFormat.format(System.currentTimeMillis()));

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        logAdapter = new LogAdapter();
        list1.setAdapter(logAdapter);

        // 设置点击事件
        logAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        logAdapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));

        add.setOnClickListener(v -> onAddClick(v));

        // 加载数据
        loadLogs();
        // This is set after the first load, and the adapter shows this layout whenever the note
        // list is empty.
        logAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void afterInit() {
        list1.post(()->handlePendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLogs();
    }

    private void loadLogs() {
        logs = LitePal.order("id desc").find(LogModel.class);
        logAdapter.setList(logs);
    }

    /**
     * Codes other than 0 and 1 do nothing. The state is cleared in every case, so one tap never
     * opens a note twice.
     */
    private void handlePendingAction() {
        if (pendingAction != -1) {
            if (pendingAction == 0) {
                // 添加笔记
                Intent intent = new Intent(context, LogActivity.class);
                startActivity(intent);
            } else if (pendingAction == 1) {
                // 查看笔记详情
                LogActivity.start(context, selectedLog);
            }
        }
        // 重置
        selectedLog = null;
        pendingAction = -1;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 设置待执行的操作并显示广告（在广告结束后执行查看详情）
        pendingAction = 1;
        // The note object is captured now, before the ad, so the note shown afterwards is the one
        // tapped even if the list reloads in between.
        selectedLog = logAdapter.getItem(position);
        showAdAndRun();
        // 广告结束后会通过 afterInit 中的 handlePendingAction 执行
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setTitle("提示：");
        builder.setMessage("确定要删除该便签吗？");
        // 添加取消按钮
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        // 添加操作
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                new QMUIDialogAction.ActionListener() {

                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // getItem must run before removeAt, or the item that slides into this
                        // position would be read instead. The id deletes the database row, and
                        // removeAt updates the list without a full reload.
                        LitePal.delete(LogModel.class, logAdapter.getItem(position).getId());
                        // 删除并刷新界面
                        logAdapter.removeAt(position);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
        builder.show();
        return true;
    }

    private void onAddClick(View view) {
        // 设置待执行的操作并显示广告（在广告结束后执行添加笔记）
        pendingAction = 0;
        showAdAndRun();
        // 广告结束后会通过 afterInit 中的 handlePendingAction 执行
    }
}
