/*
 * Connects two views in the dialog's layout to the dialog's onClickCancel and onClickFail. Each
 * view is kept so that unbind can detach its listener and drop the references to the dialog and
 * the views. findRequiredView throws if either view is absent, and unbind may run only once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Wires the dialog's cancel and mark-as-failed clicks to views in source; unbind() reverses it.
 * The dialog's literal ids 2131297177 and 2131297179 are text_button_cancel and
 * text_button_mark_as_failed.
 */
public class MarkParcelAsFailedCustomDialog_ViewBinding implements Unbinder {
  private MarkParcelAsFailedCustomDialog target;

  private View view2131297177;

  private View view2131297179;

  public MarkParcelAsFailedCustomDialog_ViewBinding(final MarkParcelAsFailedCustomDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_button_cancel, "method 'onClickCancel'");
    view2131297177 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap runs the dialog method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_mark_as_failed, "method 'onClickFail'");
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFail();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
  }
}
