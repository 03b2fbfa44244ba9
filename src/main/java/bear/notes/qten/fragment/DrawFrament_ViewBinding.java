/*
 * Wires DrawFrament's views. It looks up the draw button and the fl container by id into the
 * fragment's fields, and it routes clicks on draw, qib2, qib3, qib4, qib5 and my to
 * target.onClick.
 */
package bear.notes.qten.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.diary.products.R;

public class DrawFrament_ViewBinding implements Unbinder {
  public DrawFrament_ViewBinding(final DrawFrament target, View source) {
    View view;
    // findRequiredView throws an exception quoting this description when the layout lacks the id,
    // so every id listed here must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.draw, "field 'draw' and method 'onClick'");
    target.draw = Utils.castView(view, R.id.draw, "field 'draw'", QMUIAlphaImageButton.class);
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // my has no field; only its clicks are bound.
    view = Utils.findRequiredView(source, R.id.my, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nothing is released here, so the fragment's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
