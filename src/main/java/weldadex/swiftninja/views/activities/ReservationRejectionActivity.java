/*
 * Screen where the user types a reason for rejecting a reservation and confirms it. onCreate binds
 * views, creates the presenter (also stored as the base activity's presenter) and reads the route,
 * waypoint and reservation ids from the intent extras. The proceed click checks that the reason is
 * not blank and that the device clock is past the route's start. It then asks for confirmation
 * before logging an analytics event and handing the route id, waypoint and reason to the
 * presenter. The generated view binding calls onTextChanged on each edit to keep the character
 * counter current.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.impl.ReservationRejectionPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.views.interfaces.IReservationRejectionView;

public class ReservationRejectionActivity extends BaseActivity implements IReservationRejectionView {

  private ReservationRejectionPresenterImpl mPresenter;
  private int routeId;
  private int waypointId;

  @OnClick(R.id.toolbar_button_back_extending_activity)
  void onClickBack() {
    Intent upIntent = NavUtils.getParentActivityIntent(this);
    // Clear-top makes navigateUpTo return to an existing parent instance in the task rather than
    // stacking a new one on top.
    upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    NavUtils.navigateUpTo(this, upIntent);
  }

  @BindView(R.id.layout_content)
  RelativeLayout layoutContent;

  @BindView(R.id.app_bar_extending_activity)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_title_extending_activity)
  TextView mToolbarTitle;
  @BindView(R.id.toolbar_button_proceed_extending_activity)
  Button mToolbarButtonProceed;
  @BindView(R.id.text_reason_char_counter)
  TextView mTextReasonCharCounter;
  @BindView(R.id.text_rejection_reason)
  FilterEmojiEditText mEditTextReason;

  @BindInt(R.integer.max_length_rejection_reason)
  int maxLengthRejectionReason;

  @BindString(R.string.message_empty_reason)
  String resStringEmptyReason;
  @BindString(R.string.activity_title_reservation_rejection)
  String resStringTitle;

  @OnClick(R.id.button_action_proceed)
  void onClickProceed(View view) {
    ViewUtil.preventDoubleClicking(view);
    String rejectionReason = mEditTextReason.getText().toString();
    // Whitespace-only text counts as empty: a reason of three spaces trims to an empty string,
    // shows the toast and never reaches the presenter.
    if(rejectionReason.trim().isEmpty()) {
      mFirebaseAnalytics.logEvent("prompt_rejection_reason_required", getBasicBundle());
      ToastUtil.launchToast(this, resStringEmptyReason, Toast.LENGTH_LONG);
      return;
    }
    final Waypoint waypoint = mPresenter.getWaypointById(waypointId);
    // Rejection is refused while the phone clock reads earlier than the route's start time, and
    // the user is asked to correct the time instead.
    if(!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
      promptToUpdatePhoneTime();
      return;
    }
    // Captured by the dialog listener below, so the reason is only logged and sent if the user
    // taps yes.
    final String rejectionReasonForFirebase = rejectionReason;
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The negative button has no listener, so cancelling just closes the dialog and nothing is
    // sent.
    builder.setMessage(R.string.rejection_confirmation_message)
      .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          Bundle bundle = getBasicBundle();
          bundle.putString("rejection_reason", rejectionReasonForFirebase);
          mFirebaseAnalytics.logEvent("update_job_reject_rsvn", bundle);
          mPresenter.rejectReservation(routeId, waypoint, rejectionReasonForFirebase);
        }
      })
      .setNegativeButton(R.string.negative_text, null);
    builder.create().show();
  }

  void onTextChanged(CharSequence s) {
    // Shows the typed length over the configured maximum, for example 12 characters with a maximum
    // of 200 reads "12/200".
    mTextReasonCharCounter.setText(s.length() + "/" + maxLengthRejectionReason);
  }

  @Override
  protected View getContentView() {
    return layoutContent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reservation_rejection);
    ButterKnife.bind(this);
    mPresenter = new ReservationRejectionPresenterImpl(this);
    mBaseActivityPresenter = mPresenter;
    // Missing extras fall back to 0 for both ids; the reservation id below is only used in the
    // title.
    routeId = getIntent().getIntExtra("routeId", 0);
    waypointId = getIntent().getIntExtra("waypointId", 0);
    long shipperTxnId = getIntent().getLongExtra("reservationId", 0);

    mToolbarTitle.setText(resStringTitle + " " + shipperTxnId);
    setSupportActionBar(mToolbar);
    // The toolbar proceed button is hidden because confirmation goes through button_action_proceed
    // instead.
    mToolbarButtonProceed.setVisibility(View.GONE);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
