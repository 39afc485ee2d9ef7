/*
 * Shows the recipient's name with an age confirmation checkbox and, on the complete-delivery tap,
 * either records age verification and proceeds without an ID, or shows an alert dialog whose only
 * button dismisses it. The host activity must implement
 * RecipientDetailsFragment.FromActivityContract: onAttach stores it, onCreateView reads the
 * recipient name from it, the click handler reports through it, and onDetach drops it.
 */
package weldadex.swiftninja.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.DeliveryVerificationMethod;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.wrappers.Log;

public class RecipientDetailsAgeConfirmationFragment extends Fragment {


  @BindView(R.id.age_checkBox)
  AppCompatCheckBox ageCheckBox;
  @BindView(R.id.textview_recipient)
  TextView textviewRecipient;

  RecipientDetailsFragment.FromActivityContract fromActivityContract;

  private final String LOG_TAG = "RecipientDetailsAgeConfirmationFragment";


  /**
   * Each map entry becomes a string argument; a null or empty map leaves the fragment with no
   * arguments bundle at all.
   */
  public static RecipientDetailsAgeConfirmationFragment newInstance(Map<String, String> data) {

    RecipientDetailsAgeConfirmationFragment recipientDetailsAgeConfirmationFragment = new RecipientDetailsAgeConfirmationFragment();
    if (data != null && data.size() > 0) {
      Bundle bundle = new Bundle();
      for (Map.Entry<String, String> entry : data.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
      recipientDetailsAgeConfirmationFragment.setArguments(bundle);
    }
    return recipientDetailsAgeConfirmationFragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host without the contract fails at attach time rather than later in onCreateView or the
    // click handler.
    if (context instanceof RecipientDetailsFragment.FromActivityContract) {
      fromActivityContract = (RecipientDetailsFragment.FromActivityContract) context;
    } else {
      throw new RuntimeException(
              "Activity must implement interface for RecipientDetailsFragment"
      );
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.i(LOG_TAG, "onCreateView");
    final View rootView = inflater.inflate(R.layout.fragment_recipient_details_age_confirmation, container, false);
    ButterKnife.bind(this, rootView);

    String recipientName = fromActivityContract.getRecipientName();
    // When the contract gives no name, the host intent's extras must hold a recipientName entry,
    // since both the extras and the value are dereferenced directly.
    if (recipientName == null) {
      recipientName = getActivity().getIntent().getExtras().get("recipientName").toString();
    }

    textviewRecipient.setText(recipientName);

    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    return rootView;
  }

  @OnClick(R.id.button_complete_delivery)
  void onCompleteDelivery(View view) {
    ViewUtil.preventDoubleClicking(view);
    // Only a ticked box lets delivery continue, and the verification method is recorded on the
    // host before noIdProceed is called.
    if (ageCheckBox.isChecked()) {
      fromActivityContract.updateParcelsVerificationMethod(DeliveryVerificationMethod.DELIVERY_AGE_VERIFICATION.toString());
      fromActivityContract.noIdProceed();
    } else {
      // An unticked box blocks delivery; the dialog's positive button just dismisses it, leaving
      // the user on this screen to tick the box.
      AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.checkbox_age_confirmation_title))
              .setMessage(getResources().getString(R.string.checkbox_age_confirmation))
              .setPositiveButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .create();
      alertDialog.show();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // After detach the host reference is gone, so any contract call made later would throw
    // NullPointerException.
    fromActivityContract = null;
  }
}
