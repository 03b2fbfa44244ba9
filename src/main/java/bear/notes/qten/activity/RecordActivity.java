/*
 * Reuses the note editing screen for footprints: the overridden factory returns a RecordModel, so
 * what that screen saves goes to the footprint table.
 */
package bear.notes.qten.activity;

import android.content.Context;
import android.content.Intent;

import bear.notes.qten.entity.LogModel;
import bear.notes.qten.entity.RecordModel;

/**
 * Adds or edits a footprint: the note screen, storing a RecordModel.
 */
public class RecordActivity extends LogActivity {

    public static void start(Context context, RecordModel recordModel) {
        Intent starter = new Intent(context, RecordActivity.class);
        starter.putExtra("model", recordModel);
        context.startActivity(starter);
    }

    @Override
    protected LogModel createModel() {
        // Overrides the note screen's model factory; returning the subclass is what separates
        // footprints from notes.
        return new RecordModel();
    }
}
