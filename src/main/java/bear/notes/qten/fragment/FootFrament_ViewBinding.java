/*
 * Binds FootFrament's list, add button and banner container by id, and each lookup throws if the
 * layout lacks the view. No click listeners are set here, because FootFrament attaches its own in
 * initView.
 */
package bear.notes.qten.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.diary.products.R;

public class FootFrament_ViewBinding implements Unbinder {
  public FootFrament_ViewBinding(FootFrament target, View source) {
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
