/*
 * Assigns LogFrament's list, add button and year and week text views by id, and a missing id
 * throws with the field description. LogFrament wires its own clicks, and unbind leaves the fields
 * set.
 */
package bear.notes.qten.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.diary.products.R;

public class LogFrament_ViewBinding implements Unbinder {
  public LogFrament_ViewBinding(LogFrament target, View source) {
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
