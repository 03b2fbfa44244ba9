/*
 * Screen for writing or editing one note with a title, text and optional picture. start passes an
 * existing LogModel as an intent extra, and setupViews fills the fields from it. When that model
 * is present, saveLog updates the existing row instead of inserting a new one. A picture is chosen
 * through a permission request and then a media picker, and its path is kept in imagePath and
 * previewed with Glide.
 */
package bear.notes.qten.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.entity.LogModel;
import bear.notes.qten.util.PermissionUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePal;

import tai.diary.products.R;

public class LogActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;//顶部标题栏
    @BindView(R.id.title)
    EditText et_title;//标题
    @BindView(R.id.content)
    EditText et_content;//内容
    @BindView(R.id.time)
    TextView time;//时间
    @BindView(R.id.add)
    ImageView add;//图片
    @BindView(R.id.bannerView)
    FrameLayout bannerView;//广告
    private String titleText;
    private String contentText;
    private ActivityResultLauncher<MediaPickerParameter> imagePickerLauncher;
    private String imagePath;
    /**
     * Set only when editing; null means saveLog inserts a new note.
     */
    private LogModel logModel;

    public static void start(Context context, LogModel logModel) {
        Intent starter = new Intent(context, LogActivity.class);
        starter.putExtra("model", logModel);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void setupViews() {
        //设置标题栏
        topBar.setTitle("开始记录");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

        // Read back as a Serializable extra; with no extra the screen opens empty for a new note.
        logModel = (LogModel) getIntent().getSerializableExtra("model");
        if (logModel != null) {
            et_title.setText(logModel.getTitle());
            et_content.setText(logModel.getContent());
            imagePath = logModel.getImg();
            Glide.with(context).load(imagePath).into(add);
        }

        //设置图片选择
        imagePickerLauncher = registerForActivityResult(new MediaPickerContract(), this::onImagePicked);
        add.setOnClickListener(this::onAddImageClick);

        //设置时间
        SimpleDateFormat spf = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        String format = spf.format(System.currentTimeMillis());
        time.setText(format);

        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    //返回按钮点击
    private void onBackClick(View view) {
        finish();
    }

    //保存按钮的点击
    private void onSaveClick(View v) {
        saveLog();
    }

    //图片选择结果
    private void onImagePicked(MediaPickerResult result) {
        if (result.isSuccess()) {
            // Only the first picked item is used; a failed pick keeps the previous image.
            imagePath = result.getResultData().get(0).getPath();
            Glide.with(context).load(imagePath).into(add);
        }
    }

    //添加图片点击
    private void onAddImageClick(View view) {
        // The picker opens only through PermissionUtils after MANAGE_EXTERNAL_STORAGE is
        // requested, with launchImagePicker as the callback.
        PermissionUtils.requestPermission(context, this::launchImagePicker, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private void launchImagePicker() {
        MediaPickerParameter params = new MediaPickerParameter();
        params.picture();
        imagePickerLauncher.launch(params);
    }

    //新增时的记录
    protected LogModel createModel() {
        return new LogModel();
    }

    //保存记录
    private void saveLog() {
        titleText = et_title.getText().toString();
        contentText = et_content.getText().toString();

        // Content made only of whitespace counts as empty and nothing is saved; an empty title is
        // accepted.
        if (contentText.trim().isEmpty()) {
            showToast("未输入便签内容");
        } else {
            Date date = new Date(System.currentTimeMillis());

            if (logModel != null) {//修改
                // Editing rewrites content, title and image by id, and leaves the stored date
                // unchanged.
                ContentValues c = new ContentValues();
                c.put("content", contentText);
                c.put("title", titleText);
                c.put("img", imagePath);
                LitePal.update(logModel.getClass(), c, logModel.getId());
            } else {                    //新增
                LogModel logModel = createModel();
                logModel.setImg(imagePath);
                logModel.setDate(date);
                logModel.setTitle(titleText);
                logModel.setContent(contentText);
                logModel.save();
            }


            // The screen closes only after a save; empty content keeps it open.
            this.finish();
        }
    }
}
