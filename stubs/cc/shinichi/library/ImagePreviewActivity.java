// Stand-in for the BigImageViewPager (cc.shinichi.library) preview screen: shows one image with Glide
// on a black background, with optional close and save buttons (save copies it into the app's Pictures dir).
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePreviewActivity extends Activity {
    static final String EXTRA_URL = "cc.shinichi.library.url";
    static final String EXTRA_SHOW_DOWN = "cc.shinichi.library.showDown";
    static final String EXTRA_SHOW_CLOSE = "cc.shinichi.library.showClose";

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        if (getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            Button close = makeButton("关闭", Gravity.BOTTOM | Gravity.START);
            close.setOnClickListener(v -> finish());
            root.addView(close, close.getLayoutParams());
        }
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DOWN, false)) {
            Button save = makeButton("保存", Gravity.BOTTOM | Gravity.END);
            save.setOnClickListener(v -> save());
            root.addView(save, save.getLayoutParams());
        }
        setContentView(root);

        if (url != null) {
            // The picture loads into a plain ImageView with no zoom or paging, unlike the
            // library's preview, which pages through the image list and lets each picture be
            // zoomed.
            Glide.with(this).load(url).into(imageView);
        }
    }

    private Button makeButton(String text, int gravity) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x99000000);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(lp);
        return button;
    }

    private void save() {
        if (url == null) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(() -> {
            boolean ok;
            try {
                File source = Glide.with(getApplicationContext()).asFile().load(url).submit().get();
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    throw new IllegalStateException("no pictures dir");
                }
                dir.mkdirs();
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            String message = ok ? "已保存" : "保存失败";
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
