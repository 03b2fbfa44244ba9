/*
 * Checks the footprint tab, page 2 of MainActivity: its add button starts RecordActivity, saving
 * there stores a RecordModel and no LogModel, and a freshly started MainActivity lists the record
 * so that clicking it reopens it. Each step is checked through LitePal queries or through the
 * intents recorded by the shadow activity, since Robolectric does not launch the screens those
 * intents name.
 */
package bear.notes.qten.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;
import bear.notes.qten.activity.RecordActivity;
import bear.notes.qten.entity.LogModel;
import bear.notes.qten.entity.RecordModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class FootFramentTest {

    /** Add a footprint from the tab, see it listed apart from the notes, open it again. */
    @Test
    public void aFootprintIsAddedListedAndOpened() {
        MainActivity main = TestSupport.startMain(false);
        View page = TestSupport.page(main, 2, FootFrament.class);
        page.findViewById(R.id.add).performClick();
        // Idling the main looper first lets any work posted by the click run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), add.getComponent().getClassName());

        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, add).setup().get();
        ((EditText) record.findViewById(R.id.title)).setText("西湖");
        ((EditText) record.findViewById(R.id.content)).setText("断桥");
        record.findViewById(R.id.topbar_right_btn).performClick();
        List<RecordModel> records = LitePal.order("id desc").find(RecordModel.class);
        assertEquals(1, records.size());
        // Footprints and notes are kept in separate tables; this shows the record did not also
        // land among the notes.
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());

        // A new MainActivity is started so the tab's list is built from the database, which now
        // holds the saved record.
        main = TestSupport.startMain(false);
        RecyclerView list = TestSupport.page(main, 2, FootFrament.class).findViewById(R.id.list1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.texts(list).contains("断桥"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), open.getComponent().getClassName());
        // The reopening intent carries the whole RecordModel as the serializable "model" extra, so
        // its content can be read back directly.
        assertEquals("断桥", ((RecordModel) open.getSerializableExtra("model")).getContent());
    }
}
