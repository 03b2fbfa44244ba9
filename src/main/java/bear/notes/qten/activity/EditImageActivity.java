/*
 * Lets the user draw strokes over a picture named by the "path" extra, or over white when there is
 * none, and save the result. setupViews adds a PaintView that fills the canvas frame, then asks
 * Glide for the picture as a bitmap and hands it to the view when it arrives. Each finger-down
 * starts a Path, paired with the brush colour at that moment. Saving renders the whole view into a
 * new bitmap, writes it as a PNG in the app's external pictures folder, and stores a MyModel that
 * points at that file. Subclasses change the brush through setBrushColor.
 */
package bear.notes.qten.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.entity.MyModel;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

/**
 * Draws with a finger over a picture, or over a blank canvas when none is given, and saves the
 * result as a picture file and a work (MyModel).
 */
public class EditImageActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.canvas)
    FrameLayout canvas;

    private PaintView paintView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void setupViews() {
        topBar.setTitle("绘画");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> save());

        // The view must exist before the Glide callback can run, because onResourceReady hands the
        // bitmap to it.
        paintView = new PaintView(this);
        canvas.addView(paintView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            // The load is asynchronous, so strokes drawn before the picture arrives stay on top of
            // it once it is set.
            Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    paintView.setPicture(resource);
                }

                // Left empty, so the view keeps drawing the last bitmap it was given.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    protected void setBrushColor(int color) {
        // Only strokes begun after this call take the new colour; earlier strokes keep the colour
        // stored beside them in colors.
        paintView.color = color;
    }

    private void save() {
        // Named by the current time in ms, so successive saves normally get separate files in the
        // app's own pictures folder.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "work_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect for PNG, which is lossless.
            paintView.export().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showToast("保存失败");
            // Returning here skips the database record, so no work is stored for a file that
            // failed to write.
            return;
        }
        // The record is created only after try-with-resources has closed the stream.
        MyModel work = new MyModel();
        work.setImg(file.getAbsolutePath());
        work.save();
        showToast("已保存到我的作品");
        finish();
    }

    /**
     * A null path opens a blank white canvas.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * The picture, stretched over the view, and the strokes drawn on it, each in the brush colour
     * it was drawn with.
     */
    static class PaintView extends View {
        /**
         * One paint is shared by all strokes; onDraw resets its colour before each one.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * strokes and colors are parallel lists: index i of each describes the same stroke, and
         * onTouchEvent adds to both together.
         */
        private final List<Path> strokes = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();
        private Bitmap picture;
        /**
         * Package-visible so the activity can set it directly; it is read only when a stroke
         * starts.
         */
        int color = Color.RED;

        PaintView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        void setPicture(Bitmap picture) {
            this.picture = picture;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (picture != null) {
                // A null source rect takes the whole bitmap, and the destination is the view's
                // bounds, so a 400×400 picture in a 1080×1600 view fills all of it.
                canvas.drawBitmap(picture, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
            // Strokes are drawn in the order they were touched, so later strokes cover earlier
            // ones.
            for (int i = 0; i < strokes.size(); i++) {
                paint.setColor(colors.get(i));
                canvas.drawPath(strokes.get(i), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getActionMasked strips the pointer index; ACTION_UP adds nothing, so a stroke ends
            // at its last move point.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Path stroke = new Path();
                stroke.moveTo(event.getX(), event.getY());
                strokes.add(stroke);
                colors.add(color);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
                strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the MOVE events that follow keep arriving
            // here.
            return true;
        }

        Bitmap export() {
            // Math.max keeps both sides at least 1, because createBitmap rejects zero sizes and a
            // view that is not yet laid out has them. The output matches the view's pixel size,
            // not the picture's.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            // draw, not onDraw, so the same white fill, picture and strokes as on screen go into
            // the bitmap.
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
