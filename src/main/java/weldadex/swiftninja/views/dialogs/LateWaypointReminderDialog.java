/*
 * Shows a dialog that cannot be cancelled and holds two sections of waypoints, late and running
 * late. Both lists come from the host Context through DialogListener. onAttach must run before
 * onCreateDialog, because it stores the context and listener that the dialog, the adapter and the
 * row holder all use. Each non-empty section gets its own LateWaypointsAdapter, and the adapter's
 * boolean only picks the card background colour. A tapped row passes a chain of checks, and the
 * first one that fails shows a toast and stops. Otherwise the listener is asked to open that
 * waypoint's details by id.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.WaypointStatus;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;

public class LateWaypointReminderDialog extends DialogFragment {
  /**
   * Set in onAttach. The inner adapter and holder use it for resources, toasts and the location
   * service, so rows can only be bound while the fragment is attached.
   */
  private Context context;

  /**
   * The host Context, cast in onAttach. It supplies both lists in onCreateDialog and handles row
   * taps.
   */
  private DialogListener mListener;

  @BindView(R.id.scroll_view)
  NestedScrollView scrollView;

  @BindView(R.id.list_late_waypoints)
  RecyclerView mRecyclerViewLateWaypoints;

  @BindView(R.id.list_running_late_waypoints)
  RecyclerView mRecyclerViewRunningLateWaypoints;

  @BindView(R.id.text_title_late_waypoints)
  TextView mTextTitleLateWaypoints;

  @BindView(R.id.text_title_running_late_waypoints)
  TextView mTextTitleRunningLateWaypoints;

  /**
   * These empty lists are replaced in onCreateDialog by the lists the listener returns. Each
   * adapter keeps a reference to the list it is given, not a copy.
   */
  private List<Waypoint> lateWaypoints = new ArrayList<>();
  private List<Waypoint> runningLateWaypoints = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // STYLE_NO_TITLE removes the fragment dialog's own title area. Theme 0 lets DialogFragment
    // choose its default theme for that style.
    setStyle(DialogFragment.STYLE_NO_TITLE, 0);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
    // If the host does not implement DialogListener, the cast fails here and is rethrown with the
    // host's toString(). A wrong host therefore fails at attach time rather than when the lists
    // are first read.
    try {
      mListener = (DialogListener) context;
    } catch (final ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement LateWaypointReminderDialog");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder;

    // The Material alert theme is requested only from Lollipop on, where Material themes exist.
    // Older devices get the builder's default theme.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      builder = new AlertDialog.Builder(getActivity());
    } else {
      builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
    }

    // Inflated with a null parent because the AlertDialog provides the container. As a result,
    // layout params on the layout's root view are not applied.
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_late_waypoints_reminder, null);
    builder.setView(view);
    // Back presses and touches outside the dialog do not dismiss it. In this class the only
    // dismiss call is in onGoBack.
    setCancelable(false);
    // Binding must happen before the fields below are used. It fills the @BindView fields and
    // wires the Go back click.
    ButterKnife.bind(this, view);

    // The lists are read while the dialog is being built, so they reflect the host's state at that
    // moment.
    lateWaypoints = mListener.getLateWaypoints();
    runningLateWaypoints = mListener.getRunningLateWaypoints();

    // An empty list hides both its title and its RecyclerView, so only sections with waypoints
    // appear.
    if (lateWaypoints.isEmpty()) {
      mTextTitleLateWaypoints.setVisibility(View.GONE);
      mRecyclerViewLateWaypoints.setVisibility(View.GONE);
    } else {
      mTextTitleLateWaypoints.setVisibility(View.VISIBLE);
      LinearLayoutManager manager = new LinearLayoutManager(getContext());
      manager.setOrientation(RecyclerView.VERTICAL);
      mRecyclerViewLateWaypoints.setLayoutManager(manager);
      // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
      // relayout of itself on item updates.
      mRecyclerViewLateWaypoints.setHasFixedSize(true);
      mRecyclerViewLateWaypoints.setAdapter(new LateWaypointsAdapter(lateWaypoints, true));
      // Posting delays the scroll until after the pending layout pass. The outer NestedScrollView
      // then starts at the top once the list content has been measured.
      scrollView.post(() -> scrollView.scrollTo(0, 0));
    }

    if (runningLateWaypoints.isEmpty()) {
      mTextTitleRunningLateWaypoints.setVisibility(View.GONE);
      mRecyclerViewRunningLateWaypoints.setVisibility(View.GONE);
    } else {
      mTextTitleRunningLateWaypoints.setVisibility(View.VISIBLE);
      LinearLayoutManager manager = new LinearLayoutManager(getContext());
      manager.setOrientation(RecyclerView.VERTICAL);
      mRecyclerViewRunningLateWaypoints.setLayoutManager(manager);
      mRecyclerViewRunningLateWaypoints.setHasFixedSize(true);
      mRecyclerViewRunningLateWaypoints.setAdapter(new LateWaypointsAdapter(runningLateWaypoints, false));
      mRecyclerViewRunningLateWaypoints.scrollTo(0, 0);
      scrollView.post(() -> scrollView.scrollTo(0, 0));
    }

    return builder.create();
  }

  /**
   * Reached through the debouncing click listener set up by the view binding. Closing the dialog
   * through this click is the only way shown.
   */
  @OnClick(R.id.text_action_go_back)
  void onGoBack() {
    dismiss();
  }

  /**
   * Binds each waypoint of one list into a row. It is an inner, non-static class, so it reads the
   * fragment's context and listener fields directly. isLateWaypoint only affects the card colour.
   */
  public class LateWaypointsAdapter extends RecyclerView.Adapter<LateWaypointsAdapter.ViewHolder> {
    private List<Waypoint> waypoints;
    private boolean isLateWaypoint;

    public LateWaypointsAdapter(List<Waypoint> waypoints, boolean isLateWaypoint) {
      this.waypoints = waypoints;
      this.isLateWaypoint = isLateWaypoint;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // The parent is passed so the row gets layout params. attachToRoot is false because
      // RecyclerView adds the row itself.
      View view = inflater.inflate(R.layout.waypoint_list_view, parent, false);
      ViewHolder viewHolder = new ViewHolder(view);

      return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
      // Rows are recycled, so every view whose visibility this method changes is set in both
      // branches. Otherwise a reused row would keep a badge from an earlier waypoint.
      Waypoint waypoint = waypoints.get(position);

      viewHolder.mTimeWindow.setVisibility(View.VISIBLE);
      // The start and end of the time window are joined with " - ", and the colour bar next to it
      // gets its colour from the util.
      viewHolder.mTimeWindow.setText(waypoint.getTimeWindowStart() + " - " + waypoint.getTimeWindowEnd());
      viewHolder.mTimeWindow.setTextColor(context.getResources().getColor(R.color.time_slot_text_color));
      viewHolder.mTimeslotColorCode.setBackgroundColor(
          context.getResources().getColor(WaypointListUtil.INSTANCE.getTimeslotColorCode(waypoint)));

      // The distance is shown with two decimals and the suffix " km" (see getDistanceString).
      viewHolder.mViewStatus.setText(getDistanceString(waypoint) + " km");

      viewHolder.mCustomerAddress.setText(WaypointListUtil.INSTANCE.formatWaypointAddress(waypoint.getAddress1(),
          waypoint.getAddress2()));

      // A waypoint with a distribution point id shows that point's display name from ViewUtil
      // instead of its own name. Both cases are passed through formatName.
      if (waypoint.getDistributionPointId() != null) {
        viewHolder.mCustomerName.setText(
            WaypointListUtil.INSTANCE.formatName(ViewUtil.getDistributionPointDisplayName(waypoint)));
      } else {
        viewHolder.mCustomerName.setText(WaypointListUtil.INSTANCE.formatName(waypoint.getName()));
      }

      List<Parcel> parcels = WaypointListUtil.INSTANCE.getAllParcels(waypoint);

      // With no parcels the tracking line is hidden. With one parcel it shows that parcel's
      // tracking id. With more, it fills the count string, so 3 parcels put 3 into that string's
      // placeholder.
      if (parcels.isEmpty()) {
        viewHolder.mTextViewTrackingId.setVisibility(View.GONE);
      } else {
        viewHolder.mTextViewTrackingId.setVisibility(View.VISIBLE);

        if (parcels.size() == 1) {
          viewHolder.mTextViewTrackingId.setText(parcels.get(0).getTrackingId());
        } else {
          viewHolder.mTextViewTrackingId.setText(String.format(
              context.getResources().getString(R.string.text_view_count_parcel_total), parcels.size()));
        }
      }

      viewHolder.mTextViewDeliveryCount.setText(WaypointListUtil.INSTANCE.getJobDeliveryCount(waypoint));
      viewHolder.mTextViewPickupCount.setText(WaypointListUtil.INSTANCE.getJobPickupCount(waypoint));

      // A null priority level hides the badge, and so does 0. Any other level, for example 2,
      // shows "2" on a background colour chosen by the util. Text and colour are still set when
      // the level is 0, even though the badge stays hidden.
      if (waypoint.getWaypointPriorityLevel() != null) {
        if (waypoint.getWaypointPriorityLevel() == 0) {
          viewHolder.mTextViewPriorityLevel.setVisibility(View.GONE);
        } else {
          viewHolder.mTextViewPriorityLevel.setVisibility(View.VISIBLE);
        }

        viewHolder.mTextViewPriorityLevel.setText(String.valueOf(waypoint.getWaypointPriorityLevel()));
        viewHolder.mTextViewPriorityLevel.setBackgroundColor(
            context.getResources().getColor(WaypointListUtil.INSTANCE.getPriorityLevelBackgroundColor(waypoint)));
      } else {
        viewHolder.mTextViewPriorityLevel.setVisibility(View.GONE);
      }

      // Grab reservations and other reservations differ only in the badge text. The text colour
      // and the rounded background are the same for both.
      if (WaypointListUtil.INSTANCE.hasReservation(waypoint)) {
        if (WaypointListUtil.INSTANCE.isGrabReservation(waypoint)) {
          setRsvnTag(viewHolder, R.string.text_view_reservation_grab_badge,
              context.getResources().getColor(R.color.instructions_dark),
              context.getResources().getDrawable(R.drawable.rounded_corner_rsvn_badge));
        } else {
          setRsvnTag(viewHolder, R.string.text_view_reservation_badge,
              context.getResources().getColor(R.color.instructions_dark),
              context.getResources().getDrawable(R.drawable.rounded_corner_rsvn_badge));
        }
      } else {
        viewHolder.mTextRsvnTag.setVisibility(View.GONE);
      }

      // COD, then COP, then cash pickup are checked in that order, and the first match decides the
      // single badge. A waypoint with both COD and cash pickup shows only the COD badge.
      if (WaypointListUtil.INSTANCE.hasCod(waypoint)) {
        setCodTag(viewHolder, R.string.text_view_cod_badge);
      } else if (WaypointListUtil.INSTANCE.hasCop(waypoint)) {
        setCodTag(viewHolder, R.string.text_view_cop_badge);
      } else if (WaypointListUtil.INSTANCE.hasCashPickup(waypoint)) {
        setCodTag(viewHolder, R.string.text_view_cp_badge);
      } else {
        viewHolder.mViewCodTag.setVisibility(View.GONE);
      }

      if (WaypointListUtil.INSTANCE.isPreATL(waypoint.getJobs())) {
        viewHolder.mViewDoorstepTag.setVisibility(View.VISIBLE);
      } else {
        viewHolder.mViewDoorstepTag.setVisibility(View.GONE);
      }

      if (WaypointListUtil.INSTANCE.requiresAgeVerification(waypoint.getJobs())) {
        viewHolder.mViewIdCheckTag.setVisibility(View.VISIBLE);
      } else {
        viewHolder.mViewIdCheckTag.setVisibility(View.GONE);
      }

      if (WaypointListUtil.INSTANCE.hasPriorTagOrder(waypoint)) {
        viewHolder.mViewPriorTag.setVisibility(View.VISIBLE);
      } else {
        viewHolder.mViewPriorTag.setVisibility(View.GONE);
      }

      // The late-waypoint header inside the row layout is always hidden in this dialog.
      viewHolder.mLayoutLateWaypointHeader.setVisibility(View.GONE);

      // The two lists are told apart only by the card background colour.
      if (isLateWaypoint) {
        viewHolder.mWaypointCard.setCardBackgroundColor(
            context.getResources().getColor(R.color.late_waypoint_background_color));
      } else {
        viewHolder.mWaypointCard.setCardBackgroundColor(
            context.getResources().getColor(R.color.running_late_waypoint_background_color));
      }
    }

    @Override
    public long getItemId(int position) {
      return waypoints.get(position).getId();
    }

    @Override
    public int getItemCount() {
      return waypoints.size();
    }

    /**
     * Gets the LocationManager from the application context and asks the util for a distance in
     * metres. It then scales by 0.001 to kilometres, so 1534 m becomes 1.534 and is formatted as
     * "1.53". String.format uses the default locale here, so the decimal separator follows the
     * device settings.
     */
    private String getDistanceString(Waypoint waypoint) {
      LocationManager locationManager = (LocationManager) context.getApplicationContext()
          .getSystemService(Context.LOCATION_SERVICE);
      double distanceMeters = WaypointListUtil.INSTANCE.getDistance(waypoint, locationManager);
      double distanceKm = (distanceMeters * 0.001);
      return String.format("%.2f", distanceKm);
    }

    /**
     * Sets the badge text, text colour and background, then makes the badge visible.
     */
    private void setRsvnTag(ViewHolder viewHolder, int stringResource, int color, Drawable background) {
      viewHolder.mTextRsvnTag.setText(stringResource);
      viewHolder.mTextRsvnTag.setTextColor(color);
      viewHolder.mTextRsvnTag.setBackground(background);
      viewHolder.mTextRsvnTag.setVisibility(View.VISIBLE);
    }

    /**
     * The label text goes into the inner TextView, while visibility is set on the surrounding
     * container view.
     */
    private void setCodTag(ViewHolder viewHolder, int stringResource) {
      viewHolder.mTextCodTag.setText(stringResource);
      viewHolder.mViewCodTag.setVisibility(View.VISIBLE);
    }

    /**
     * The ButterKnife bind call in the constructor fills these fields. The constructor also
     * installs the row's click listener, which reads the adapter's current list at tap time.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.text_view_customer_address)
      TextView mCustomerAddress;

      @BindView(R.id.text_view_customer_name)
      TextView mCustomerName;

      @BindView(R.id.text_view_time_window)
      TextView mTimeWindow;

      @BindView(R.id.text_view_status)
      TextView mViewStatus;

      @BindView(R.id.text_view_delivery_count)
      TextView mTextViewDeliveryCount;

      @BindView(R.id.text_view_pickup_count)
      TextView mTextViewPickupCount;

      @BindView(R.id.text_view_priority_level)
      TextView mTextViewPriorityLevel;

      @BindView(R.id.text_view_rsvn_tag)
      TextView mTextRsvnTag;

      @BindView(R.id.item_waypoint_card)
      CardView mWaypointCard;

      @BindView(R.id.view_cod_tag)
      View mViewCodTag;

      @BindView(R.id.text_cod_tag)
      TextView mTextCodTag;

      @BindView(R.id.view_id_check_tag)
      View mViewIdCheckTag;

      @BindView(R.id.view_doorstep_tag)
      View mViewDoorstepTag;

      @BindView(R.id.view_prior_tag)
      View mViewPriorTag;

      @BindView(R.id.text_view_tracking_id)
      TextView mTextViewTrackingId;

      @BindView(R.id.layout_late_waypoint_header)
      View mLayoutLateWaypointHeader;

      @BindView(R.id.layout_timeslot_color_code)
      View mTimeslotColorCode;

      public ViewHolder(View waypointListView) {
        super(waypointListView);

        ButterKnife.bind(this, waypointListView);

        waypointListView.setOnClickListener(view -> {
          // Taps are ignored while the row is disabled or not clickable, or while the adapter's
          // list is empty.
          if (itemView.isClickable() && itemView.isEnabled()) {
            if (!waypoints.isEmpty()) {
              // The route-started check runs before the position is read, so no row opens details
              // until the route has started.
              if (!mListener.isRouteStarted()) {
                ToastUtil.launchToast(context, context.getResources().getString(
                    R.string.message_route_not_started), Toast.LENGTH_LONG);
                return;
              }

              // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a
              // data change has not yet been laid out. Returning here avoids calling get(-1).
              int position = getAdapterPosition();

              if (position == RecyclerView.NO_POSITION) {
                return;
              }

              // A waypoint with no reservation and no transactions shows a no-jobs toast instead
              // of opening its details.
              if (WaypointListUtil.INSTANCE.isWaypointNonReservationAndHasNoTransactions(waypoints.get(position))) {
                ToastUtil.launchToast(context, context.getResources().getString(
                    R.string.message_waypoint_no_jobs), Toast.LENGTH_LONG);
                return;
              }

              // Rejected, cancelled and scan-needed statuses each show their own toast and stop.
              // Any other status falls through to open the details.
              WaypointStatus status = WaypointListUtil.INSTANCE.getWaypointStatus(waypoints.get(position));

              if (status == WaypointStatus.STATUS_REJECTED) {
                ToastUtil.launchToast(context, context.getResources().getString(
                    R.string.message_waypoint_rejected), Toast.LENGTH_LONG);
                return;
              } else if (status == WaypointStatus.STATUS_CANCELLED) {
                ToastUtil.launchToast(context, context.getResources().getString(
                    R.string.message_waypoint_cancelled), Toast.LENGTH_LONG);
                return;
              } else if (status == WaypointStatus.STATUS_SCAN_NEEDED) {
                ToastUtil.launchToast(context, context.getResources().getString(
                    R.string.message_waypoint_not_scanned), Toast.LENGTH_LONG);
                return;
              }

              // The details are opened by waypoint id through the host, and the dialog is not
              // dismissed here.
              mListener.startWaypointDetailsActivity(waypoints.get(position).getId());
            }
          }
        });
      }
    }
  }

  /**
   * The host of this dialog must implement this interface. The two lists are read once per
   * onCreateDialog, isRouteStarted is read on every row tap, and startWaypointDetailsActivity
   * receives the tapped waypoint's id.
   */
  public interface DialogListener {
    List<Waypoint> getLateWaypoints();
    List<Waypoint> getRunningLateWaypoints();
    boolean isRouteStarted();
    void startWaypointDetailsActivity(long waypointId);
  }
}
