/*
 * Exercises the drawing tab, page 0 of MainActivity: its buttons start screens, TestSupport.next
 * yields the intent sent for a given screen, and the test builds that screen from the intent
 * itself, since Robolectric records started activities without launching them. The first test
 * follows a drawing from a blank canvas, through the save that writes a MyModel row and an image
 * file, to the preview opened from 我的作品. The second follows the picture choices into the editor.
 */
package bear.notes.qten.fragment;

import static bear.notes.qten.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;
import bear.notes.qten.activity.EditImageActivity;
import bear.notes.qten.activity.ImageActivity;
import bear.notes.qten.activity.MyWorkActivity;
import bear.notes.qten.entity.MyModel;

import cc.shinichi.library.ImagePreviewActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class DrawFramentTest {

    /** A blank canvas, drawn on and saved, is a work that 我的作品 lists and previews. */
    @Test
    public void aDrawingIsSavedAsAWork() {
        MainActivity main = TestSupport.startMain(false);
        View page = TestSupport.page(main, 0, DrawFrament.class);
        page.findViewById(R.id.draw).performClick();
        Intent draw = next(main, EditImageActivity.class);

        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class, draw).setup().get();
        // The drawing surface is the first child inside the canvas container, so touches go to it
        // rather than to the container.
        View canvas = ((ViewGroup) edit.findViewById(R.id.canvas)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down at (10, 10) and a move to (80, 90) put a line on the canvas before the save
        // button is pressed.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 80, 90, 0));
        edit.findViewById(R.id.topbar_right_btn).performClick();
        // Ordered newest first, so get(0) is the work just saved.
        List<MyModel> works = LitePal.order("id desc").find(MyModel.class);
        assertEquals(1, works.size());
        // The stored path must point to a non-empty file, which shows the image itself was written
        // and not only the row.
        assertTrue(new File(works.get(0).getImg()).length() > 0);
        assertTrue(edit.isFinishing());

        page.findViewById(R.id.my).performClick();
        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class, next(main, MyWorkActivity.class)).setup().get();
        RecyclerView list = myWork.findViewById(R.id.list1);
        // Idling the main looper lets the RecyclerView bind and lay out its rows; without it
        // findViewHolderForAdapterPosition would find no holder.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = next(myWork, ImagePreviewActivity.class);
        // Only the presence of the saved path somewhere in the preview's extras is checked, by
        // searching their text form.
        assertTrue(preview.getExtras().toString().contains(works.get(0).getImg()));
    }

    /** qib3 picks a picture and edits it; qib2, qib4, qib5 open their picture kinds. */
    @Test
    public void picturesAreChosenToDrawOver() {
        MainActivity main = TestSupport.startMain(false);
        View page = TestSupport.page(main, 0, DrawFrament.class);
        page.findViewById(R.id.qib3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // qib3 starts a picker for a result; answering it with a file URI must send the URI's
        // path, without the scheme, to the editor as the "path" extra.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/cat.png")));
        assertEquals("/sdcard/cat.png", next(main, EditImageActivity.class).getStringExtra("path"));

        // Buttons and titles pair by index, and each button's "type" extra is its index plus 3:
        // qib2 sends 3, qib4 4 and qib5 5.
        int[] buttons = {R.id.qib2, R.id.qib4, R.id.qib5};
        String[] titles = {"图案画", "素描画", "抽象画"};
        for (int i = 0; i < 3; i++) {
            page.findViewById(buttons[i]).performClick();
            Intent images = next(main, ImageActivity.class);
            assertEquals(i + 3, images.getIntExtra("type", 0));
            ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, images).setup().get();
            assertTrue(TestSupport.texts(activity.findViewById(R.id.topBar)).contains(titles[i]));
            RecyclerView grid = activity.findViewById(R.id.rv1);
            shadowOf(Looper.getMainLooper()).idle();
            // Each kind lists four pictures, and clicking position 1 must send a path ending in
            // _2.png, so file numbers start at 1 while positions start at 0.
            assertEquals(4, grid.getAdapter().getItemCount());
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(next(activity, EditImageActivity.class).getStringExtra("path").endsWith("_2.png"));
        }
    }
}
