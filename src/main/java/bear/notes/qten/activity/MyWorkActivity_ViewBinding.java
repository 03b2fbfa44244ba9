/*
 * Looks up the top bar and the grid RecyclerView in the inflated layout and stores them in
 * MyWorkActivity's fields; a missing id or wrong view type makes findRequiredViewAsType fail.
 */
package bear.notes.qten.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
    public MyWorkActivity_ViewBinding(MyWorkActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
