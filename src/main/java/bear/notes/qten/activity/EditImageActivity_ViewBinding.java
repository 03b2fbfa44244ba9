/*
 * Finds the top bar and the canvas frame in the inflated layout and assigns them to the activity's
 * fields for ButterKnife.bind. A missing id or a wrong view type makes findRequiredViewAsType
 * throw.
 */
package bear.notes.qten.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class EditImageActivity_ViewBinding implements Unbinder {
    public EditImageActivity_ViewBinding(EditImageActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
