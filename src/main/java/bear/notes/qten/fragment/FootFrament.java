/*
 * Lists saved RecordModel rows from LitePal under a banner ad and reloads them on every resume.
 * Tapping a row stores pending action 1 with the tapped record, and tapping the add button stores
 * 0; both then call showAdAndRun. afterInit later posts handlePendingAction, which opens
 * RecordActivity for that action and clears both fields. A long press asks for confirmation, then
 * deletes the row from the database and from the adapter.
 */
package bear.notes.qten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.activity.RecordActivity;
import bear.notes.qten.ad.AdFragment;
import bear.notes.qten.adapter.RecordAdapter;
import bear.notes.qten.entity.RecordModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.litepal.LitePal;

import tai.diary.products.R;

public class FootFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.fl)
    FrameLayout fl;

    private RecordAdapter recordAdapter;
    private List<RecordModel> records;

    // 存储需要在广告后执行的操作（-1=无操作，0=添加，1=详情）
    private int pendingAction = -1;
    /**
     * This is set only together with pendingAction 1. It holds the item object read at tap time
     * rather than a position, so a reload before the action runs does not change which record
     * opens.
     */
    private RecordModel selectedRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foot;
    }

    @Override
    protected void initView() {
        showBannerAd(fl);

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new RecordAdapter();
        list1.setAdapter(recordAdapter);

        // 设置点击事件
        recordAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recordAdapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));

        add.setOnClickListener(v -> onAddClick(v));

        // 加载数据
        loadRecords();
        // The adapter shows this layout whenever the list has no rows, including on the first load
        // of an empty table.
        recordAdapter.setEmptyView(R.layout.empty_view2);
    }

    @Override
    protected void afterInit() {
        list1.post(()->handlePendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up database changes made while another screen was in front.
        loadRecords();
    }

    private void loadRecords() {
        // Orders by id descending, so a row with id 7 is listed above a row with id 3.
        records = LitePal.order("id desc").find(RecordModel.class);
        recordAdapter.setList(records);
    }

    private void handlePendingAction() {
        if (pendingAction != -1) {
            if (pendingAction == 0) {
                // 添加足迹
                Intent intent = new Intent(context, RecordActivity.class);
                startActivity(intent);
            } else if (pendingAction == 1) {
                // 查看足迹详情
                RecordActivity.start(context, selectedRecord);
            }
        }
        // 重置
        selectedRecord = null;
        pendingAction = -1;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 设置待执行的操作并显示广告（在广告结束后执行查看详情）
        pendingAction = 1;
        selectedRecord = recordAdapter.getItem(position);
        showAdAndRun();
        // 广告结束后会通过 afterInit 中的 handlePendingAction 执行
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setTitle("提示：");
        builder.setMessage("确定要删除该足迹吗？");
        // 添加取消按钮
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        // 添加操作
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The id is read from the adapter before removeAt, because removing first
                        // would shift another item into this position. position is the value
                        // captured at the long press.
                        LitePal.delete(RecordModel.class, recordAdapter.getItem(position).getId());
                        // 删除并刷新界面
                        recordAdapter.removeAt(position);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
        builder.show();
        // Returning true marks the long press as handled.
        return true;
    }

    private void onAddClick(View view) {
        // 设置待执行的操作并显示广告（在广告结束后执行添加足迹）
        pendingAction = 0;
        showAdAndRun();
        // 广告结束后会通过 afterInit 中的 handlePendingAction 执行
    }
}
