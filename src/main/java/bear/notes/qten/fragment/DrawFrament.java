/*
 * Shows a banner ad and a set of drawing shortcuts, and each shortcut runs only after an ad step.
 * A click stores a code in pendingAction and calls showAdAndRun. afterInit later posts
 * handlePendingAction, which performs the stored code and then clears it to -1. Code 2 opens a
 * media picker whose launcher is registered in onAttach, and its result sends the first picked
 * path to EditImageActivity.
 */
package bear.notes.qten.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import bear.notes.qten.activity.EditImageActivity;
import bear.notes.qten.activity.ImageActivity;
import bear.notes.qten.activity.MyWorkActivity;
import bear.notes.qten.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.util.List;

import tai.diary.products.R;

public class DrawFrament extends AdFragment {
    @BindView(R.id.draw)
    QMUIAlphaImageButton draw ;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void initView() {
        showBannerAd(fl);
    }

    // 存储需要在广告后执行的操作（-1=无操作，0=我的作品，1=编辑图片，2=选择图片后编辑，其它=打开对应类型的图片页）
    private int pendingAction = -1;


    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;


    @Override
    protected void afterInit() {
        // Posting to the draw button's queue runs the action later on the main thread. When no
        // click is stored, the call only resets the code.
        draw.post(()->{handlePendingAction();});
    }

    /**
     * The qib2, qib4 and qib5 buttons store codes 3, 4 and 5, which fall to the default branch.
     * For example, code 4 calls ImageActivity.start(context, 4). The reset afterwards keeps one
     * click from running twice.
     */
    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 0:
                    startActivity(new Intent(getActivity(), MyWorkActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), EditImageActivity.class));
                    break;
                case 2:
                    MediaPickerParameter parameter = new MediaPickerParameter();
                    parameter.picture();
                    // Request code 0 here is the value onPickResult checks before it uses the
                    // result.
                    parameter.requestCode(0);
                    pickLauncher.launch(parameter);
                    break;
                default:
                    ImageActivity.start(context, pendingAction);
                    break;
            }
        }
        pendingAction = -1;
    }

    @Override
    public void onAttach(Context context) {
        // The launcher is registered here, before the fragment is created, as AndroidX requires of
        // registerForActivityResult. Launching it from handlePendingAction depends on this
        // registration.
        super.onAttach(context);
        // 在 Fragment 中初始化
        pickLauncher = registerForActivityResult(
                new MediaPickerContract(),  // 使用库提供的 ActivityResultContract
                this::onPickResult
        );
    }

    private void onPickResult(MediaPickerResult result) {
        // Failed picks and other request codes are ignored. A success is expected to carry at
        // least one item, and only the first item's path is used.
        if (result.isSuccess() && result.getRequestCode() == 0) {
            List<MediaModel> list = result.getResultData();
            EditImageActivity.start(context, list.get(0).getPath());
        }
    }
    @OnClick({R.id.draw, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.my})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.qib2:
                pendingAction=3;
                break;
            case R.id.qib3:
                pendingAction=2;
                break;
            case R.id.qib4:
                pendingAction=4;
                break;
            case R.id.qib5:
                pendingAction=5;
                break;
            case R.id.draw:
                pendingAction=1;
                break;
            case R.id.my:
                pendingAction=0;
                break;
            default:
                break;
        }
        // Runs for every click; the pending action runs once the ad closes.
        showAdAndRun();
    }
}
