/*
 * Tests the note editor LogActivity and the notes tab, page 1 of MainActivity, against the LitePal
 * LogModel table. note() saves rows directly so that a test starts from known data; the tests then
 * fill LogActivity's fields, press its buttons and check the rows, toasts, dialogs and finish
 * state that follow. The list tests start MainActivity only after saving, so the tab reads rows
 * that are already stored.
 */
package bear.notes.qten.fragment;

import static bear.notes.qten.TestSupport.click;
import static bear.notes.qten.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.MainActivity;
import bear.notes.qten.TestSupport;
import bear.notes.qten.activity.LogActivity;
import bear.notes.qten.entity.LogModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.diary.products.R;

@RunWith(RobolectricTestRunner.class)
public class LogFramentTest {

    /** A note written with a picker picture shows first in the list, under today's date. */
    @Test
    public void aNewNoteIsStoredAndListedFirst() {
        // An older note is saved first so the ordering check at the end has a note for the new one
        // to come before.
        note("旧的");
        // The storage permission is granted before the screen is built; with it, the add button is
        // expected to open a GET_CONTENT picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        ((EditText) log.findViewById(R.id.title)).setText("周末");
        ((EditText) log.findViewById(R.id.content)).setText("去公园");
        log.findViewById(R.id.add).performClick();
        Intent pick = shadowOf(log).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker answers with a file URI, and the stored row must hold its path without the
        // scheme.
        shadowOf(log).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/park.png")));
        log.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(log.isFinishing());

        LogModel stored = LitePal.order("id desc").find(LogModel.class).get(0);
        assertEquals("/sdcard/park.png", stored.getImg());
        View page = TestSupport.page(TestSupport.startMain(false), 1, LogFrament.class);
        List<String> shown = texts(page);
        // The page's first texts come from the top entry: the date as yyyy.MM.dd, then the weekday
        // in the default locale's short form, then the title, both computed from today because the
        // note was just saved.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), shown.get(0));
        assertEquals(new SimpleDateFormat("EE").format(new Date()), shown.get(1));
        assertEquals("周末", shown.get(2));
        // Newest first: the new note's content must appear before the older note's.
        assertTrue(shown.indexOf("去公园") < shown.indexOf("旧的"));
    }

    @Test
    public void emptyContentIsRefused() {
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        ((EditText) log.findViewById(R.id.title)).setText("只有标题");
        ((EditText) log.findViewById(R.id.content)).setText("   ");
        log.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("未输入便签内容", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the screen open and writes no row.
        assertFalse(log.isFinishing());
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());
    }

    @Test
    public void editingUpdatesTheNote() {
        LogModel note = note("草稿");
        // The saved note, passed as the "model" extra, opens the editor with its fields filled
        // from it.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), LogActivity.class).putExtra("model", note);
        LogActivity log = Robolectric.buildActivity(LogActivity.class, edit).setup().get();
        assertEquals("草稿", ((EditText) log.findViewById(R.id.content)).getText().toString());
        ((EditText) log.findViewById(R.id.content)).setText("定稿");
        log.findViewById(R.id.topbar_right_btn).performClick();
        List<LogModel> notes = LitePal.order("id desc").find(LogModel.class);
        // Still a single row: saving an edit updates the existing note instead of adding another.
        assertEquals(1, notes.size());
        assertEquals("定稿", notes.get(0).getContent());
    }

    /** A long press deletes only once the dialog's 删除 is pressed. */
    @Test
    public void longPressDeletesAfterConfirm() {
        note("第一条");
        note("第二条");
        MainActivity main = TestSupport.startMain(false);
        RecyclerView list = TestSupport.page(main, 1, LogFrament.class).findViewById(R.id.list1);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 holds the newest note, 第二条, because the list shows newest first.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Cancelling the dialog must leave both rows in place.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(2, LitePal.order("id desc").find(LogModel.class).size());

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        List<LogModel> left = LitePal.order("id desc").find(LogModel.class);
        assertEquals(1, left.size());
        // Only the long-pressed newest note is removed, so the older one is what remains.
        assertEquals("第一条", left.get(0).getContent());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Saves a note dated now with a fixed title and the given content, and returns the saved model
     * so a test can pass it on as an extra.
     */
    private static LogModel note(String content) {
        LogModel note = new LogModel();
        note.setTitle("标题");
        note.setContent(content);
        note.setDate(new Date());
        note.save();
        return note;
    }
}
