/*
 * Shows a confirmation dialog with a custom layout and two click targets. One only dismisses the
 * dialog. The other tells the host activity to proceed with failing the order and then dismisses.
 * The host activity must implement the listener interface, which is checked when the fragment
 * attaches. Each time the dialog is built, a log entry records which custom dialog was shown last.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;

public class MarkParcelAsFailedCustomDialog extends DialogFragment {

  public interface MarkParcelAsFailedCustomDialogListener {
    void proceedToFailOrder();
  }

  private MarkParcelAsFailedCustomDialogListener mListener;

  @Override
  public void onAttach(Activity activity) {
    // The cast is done at attach time, so a host without the listener fails when the fragment
    // attaches rather than on the first click.
    super.onAttach(activity);

    try {
      mListener = (MarkParcelAsFailedCustomDialogListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Written every time the dialog is built, overwriting the value logged under this key by any
    // earlier dialog.
    LoggingUtil.setLog("last_custom_dialog_shown", "MarkParcelAsFailed");
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    View view = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_mark_parcel_as_failed, null);
    builder.setView(view);
    ButterKnife.bind(this, view);

    return builder.create();
  }

  /**
   * ButterKnife attaches this handler to the view with the given resource id. It only dismisses
   * the dialog.
   */
  @OnClick(2131297177)
  void onClickCancel() {
    dismiss();
  }

  /**
   * The listener is called before dismiss, so the host acts while the dialog is still showing.
   */
  @OnClick(2131297179)
  void onClickFail() {
    mListener.proceedToFailOrder();
    dismiss();
  }
}
