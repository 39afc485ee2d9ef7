/*
 * Shows one route's waypoints on a Mapbox map as status-coloured markers joined by a line in
 * sequence order, with a detail panel for a tapped marker and a path on to that waypoint's details
 * screen. onCreate reads routeId, isRouteStarted and systemId from the launching intent and loads
 * and sorts the waypoints through the presenter. onMapReady loads a style. The style callback
 * enables the location component and draws markers, line and camera only when location permission
 * is granted; otherwise it requests permission, and onPermissionResult re-enters it. Marker ids
 * key two maps, filled while markers are added and read by onMarkerClick, which also records the
 * selected waypoint used by viewWaypointDetail.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.WaypointStatus;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.WaypointMapPresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IWaypointMapPresenter;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.SphericalUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;

/**
 * One instance receives the map-ready callback, marker taps and the permission manager's
 * callbacks, so all three flows share the fields below.
 */
public class WaypointMapActivity extends BaseActivity implements OnMapReadyCallback,
        MapboxMap.OnMarkerClickListener, PermissionsListener {

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    @BindView(R.id.app_bar_extending_activity)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_button_proceed_extending_activity)
    Button mToolbarButtonProceed;

    @BindView(R.id.toolbar_title_extending_activity)
    TextView mToolbarTitle;

    @BindString(R.string.text_view_map_tab)
    String resStringMap;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.floating_button_my_location)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.layout_waypoint_map_details)
    RelativeLayout mLayoutWaypointMapDetail;

    @BindView(R.id.text_view_waypoint_id)
    TextView mTextViewWaypointId;

    @BindView(R.id.text_view_waypoint_status)
    TextView mTextViewWaypointStatus;

    @BindString(R.string.waypoint_title)
    String resStringTitle;

    @BindView(R.id.text_view_waypoint_name)
    TextView mTextViewWaypointName;

    @BindView(R.id.text_view_waypoint_address)
    TextView mTextViewWaypointAddress;

    @BindView(R.id.text_view_map_timeslot)
    TextView mTextViewMapTimeslot;

    @BindView(R.id.text_view_map_delivery_quantity)
    TextView mTextViewMapDeliveryQuantity;

    @BindString(R.string.text_view_map_delivery_label)
    String resStringMapDeliveryLabel;

    @BindView(R.id.text_view_map_pickup_quantity)
    TextView mTextViewMapPickupQuantity;

    @BindString(R.string.text_view_map_pickup_label)
    String resStringMapPickupLabel;

    @BindView(R.id.text_view_map_type)
    TextView mTextViewMapType;

    /**
     * Assigned only in the granted branch of enableLocationComponent. The floating-button handler
     * that reads it is installed only after that assignment.
     */
    LocationComponent locationComponent;

    /**
     * Null until onMapReady runs; every drawing method assumes it is set.
     */
    private MapboxMap mapboxMap;
    /**
     * Created only when permission has to be requested, which is why onRequestPermissionsResult
     * checks it for null.
     */
    private PermissionsManager permissionsManager;
    private IWaypointMapPresenter mPresenter;

    private int routeId;
    private String systemId;
    /**
     * Replaced in onCreate by the presenter's list. Its index order decides marker numbering, line
     * order and the bounds used for the camera.
     */
    private List<Waypoint> waypoints = new ArrayList<>();
    private boolean isRouteStarted = false;

    /**
     * Keyed by marker id narrowed to int and cleared on each build, so it only holds markers from
     * the latest render.
     */
    private Map<Integer, Waypoint> markerWaypointMap = new HashMap<>();
    /**
     * Status caption per marker id, written when the marker's icon is chosen and shown in the
     * detail panel.
     */
    private Map<Integer, String> markerWaypointStatus = new HashMap<>();
    /**
     * Stays -1 until a marker is tapped; onMarkerClick overwrites it with the tapped waypoint's
     * id.
     */
    private long selectedWaypointId = -1;

    /**
     * Tapping the panel reverses what onMarkerClick shows: the panel hides and the location button
     * returns.
     */
    @OnClick(R.id.layout_waypoint_map_details)
    public void closeWaypointDetailsDialog(View view) {
        mLayoutWaypointMapDetail.setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Refuses to open details before the route has started. Otherwise it finds the selected
     * waypoint and stops with a message for blocked cases, then launches WaypointDetailsActivity.
     */
    @OnClick(R.id.linear_layout_map_content)
    public void viewWaypointDetail(View view) {
        if (!isRouteStarted) {
            showMessageDialog(R.string.message_route_not_started);
        } else {
            for(int i=0; i<waypoints.size(); i++) {
                Waypoint waypoint = waypoints.get(i);
                if(waypoint.getId() == selectedWaypointId) {
                    // Checked before status, so a non-reservation waypoint with no transactions
                    // gets the no-jobs message whatever its status.
                    if(WaypointListUtil.INSTANCE.isWaypointNonReservationAndHasNoTransactions(waypoint)) {
                        showMessageDialog(R.string.message_waypoint_no_jobs);
                        return;
                    }
                    WaypointStatus waypointStatus = WaypointListUtil.INSTANCE.getWaypointStatus(waypoint);
                    // Done, failed, partial-done and pending statuses are not listed here, so they
                    // fall through to the launch below.
                    switch(waypointStatus) {
                        case STATUS_REJECTED:
                            showMessageDialog(R.string.message_waypoint_rejected);
                            return;
                        case STATUS_CANCELLED:
                            showMessageDialog(R.string.message_waypoint_cancelled);
                            return;
                        case STATUS_SCAN_NEEDED:
                            showMessageDialog(R.string.message_waypoint_not_scanned);
                            return;
                    }
                }
            }
            // Also reached when no waypoint id matches. The extra then carries selectedWaypointId
            // as it stands, for example -1 if no marker was tapped.
            Intent intent = new Intent(this, WaypointDetailsActivity.class);
            intent.putExtra("waypointId", (int) selectedWaypointId);
            intent.putExtra("routeId", routeId);
            startActivity(intent);
        }
    }

    /**
     * The base class receives the root layout through this.
     */
    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waypoint_map);

        // Must run before the bound views and strings below are touched, or they are still null.
        ButterKnife.bind(this);

        mPresenter = new WaypointMapPresenterImpl();

        mToolbarTitle.setText(resStringMap);
        setSupportActionBar(mToolbar);
        mToolbarButtonProceed.setVisibility(View.GONE);

        // Get waypoints
        Intent intent = getIntent();
        // Missing extras leave routeId 0, isRouteStarted false and systemId null.
        routeId = intent.getIntExtra("routeId", 0);
        isRouteStarted = intent.getBooleanExtra("isRouteStarted", false);
        systemId = intent.getStringExtra("systemId");
        waypoints = mPresenter.getWaypointsByRouteId(routeId);
        // The result is not reassigned, so the list passed in is the one later used for drawing.
        WaypointListUtil.INSTANCE.sortBySequence(waypoints);

        // The MapView must get onCreate with the saved state before getMapAsync. Each lifecycle
        // method below repeats the null guard.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
        }
    }

    /**
     * Returns to the parent activity declared for this screen, clearing activities stacked above
     * it. Also used when permission is denied.
     */
    @OnClick(R.id.imageViewToolbarButtonBack)
    void onClickBack() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NavUtils.navigateUpTo(this, upIntent);
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // enableLocationComponent runs as the style-loaded callback, so activation always receives
        // a fully loaded style.
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11"),
                this::enableLocationComponent
        );
    }

    /**
     * Markers, line and camera are drawn only from the granted branch. Without permission the map
     * stays bare until onPermissionResult(true) calls this again.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the component
            locationComponent = mapboxMap.getLocationComponent();
            // Activate with options
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

            renderViews();

        } else {
            // Kept in a field so the system's permission result can be routed back through it.
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * Can run more than once, for example after a later grant. Existing markers are removed first
     * so repeated renders do not stack duplicate pins.
     */
    private void renderViews() {
        // Remove all markers
        for (Marker marker : mapboxMap.getMarkers()) {
            marker.remove();
        }

        // Waypoint pins on a map
        List<LatLng> markerPoints = constructMarkerWaypointMap();

        // Registered after markers exist, so every tappable marker already has entries in both id
        // maps.
        mapboxMap.setOnMarkerClickListener(this);

        // Connect the waypoints in sequence order
        if (markerPoints.size() > 0) {
            // The line follows list order, which was sorted by sequence in onCreate.
            mapboxMap.addPolyline(new PolylineOptions()
                    .addAll(markerPoints)
                    .color(getResources().getColor(R.color.border_color))
                    .width(3));
        }

        // Called even with no points; the camera then only moves to the system's area.
        animateCameraByBounds(markerPoints);

        // When user click the floating button
        floatingActionButton.setOnClickListener(view -> {
            // Each tap asks for the last known fix. A null location or a failure both lead to the
            // prompt to turn on location services.
            locationComponent.getLocationEngine().getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
                @Override
                public void onSuccess(LocationEngineResult result) {
                    if(result.getLastLocation() != null)
                    {
                        // Tracking is set again because panning the map can leave tracking mode;
                        // the camera then zooms to level 16.
                        locationComponent.setCameraMode(CameraMode.TRACKING);
                        locationComponent.zoomWhileTracking(16.0);
                    }
                    else
                    {
                        promptToEnableGps();
                    }
                }

                @Override
                public void onFailure(@NonNull Exception exception) {
                    promptToEnableGps();
                }
            });
        });
    }

    /**
     * Adds one marker per waypoint in list order and returns their positions in the same order.
     * Titles are numbered from 1, so index 0 becomes sequence 1. Snippets combine the formatted
     * name and address.
     */
    private List<LatLng> constructMarkerWaypointMap() {
        List<LatLng> markerPoints = new ArrayList<>();
        markerWaypointMap.clear();
        for (int i = 0; i < waypoints.size(); i++) {
            Waypoint waypoint = waypoints.get(i);
            LatLng latLng = new LatLng(waypoint.getLatitude(), waypoint.getLongitude());
            String str_marker_details_sequence = getResources().getString(R.string.marker_details_sequence);
            String title = String.format(str_marker_details_sequence, i+1);
            String str_marker_details_snippet = getResources().getString(R.string.marker_details_snippet);
            String snippet = String.format(str_marker_details_snippet,
                    WaypointListUtil.INSTANCE.formatName(waypoint.getName()),
                    WaypointListUtil.INSTANCE.formatWaypointAddress(
                            waypoint.getAddress1(), waypoint.getAddress2()));
            Marker marker = mapboxMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(title)
                    .snippet(snippet));
            marker.setIcon(constructMarkerWaypointStatusMap(waypoint, marker));
            // marker.getId() is a long, narrowed to int here; onMarkerClick uses the same cast, so
            // the keys match.
            markerWaypointMap.put((int) marker.getId(), waypoint);
            markerPoints.add(latLng);
        }
        return markerPoints;
    }

    /**
     * Picks the icon colour and stores the status caption under the marker's id as a side effect.
     * Rejected, cancelled and pending all use the white icon; scan-needed is blue, failed red,
     * done green and partial-done yellow.
     */
    private Icon constructMarkerWaypointStatusMap(Waypoint waypoint, Marker marker) {
        IconFactory iconFactory = IconFactory.getInstance(this);
        WaypointStatus waypointStatus = WaypointListUtil.INSTANCE.getWaypointStatus(waypoint);
        Icon markerIcon;
        switch(waypointStatus) {
            case STATUS_REJECTED:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_view_reject_badge));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_white_normal_24px);
                break;
            case STATUS_CANCELLED:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_view_cancelled_badge));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_white_normal_24px);
                break;
            case STATUS_SCAN_NEEDED:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_scan_status));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_blue_normal_24px);
                break;
            case STATUS_FAILED:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_fail_status));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_red_normal_24px);
                break;
            case STATUS_DONE:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_done_status));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_green_normal_24px);
                break;
            case STATUS_PARTIAL_DONE:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_partial_status));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_yellow_normal_24px);
                break;
            default:
                markerWaypointStatus.put((int) marker.getId(),
                        getString(R.string.text_pending));
                markerIcon = iconFactory.fromResource(R.drawable.ic_marker_white_normal_24px);
        }
        return markerIcon;
    }

    /**
     * The positive button opens the system location settings; the negative button has no listener
     * and only dismisses the dialog.
     */
    final void promptToEnableGps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.gps_check_title))
                .setMessage(getResources().getString(R.string.gps_message_on))
                .setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int id) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.positive_text), null);
        builder.create().show();
    }

    /**
     * First eases to the configured area for systemId over 2000 ms with 10 px padding. If there
     * are any waypoints, it then eases over 5000 ms to frame them.
     */
    private void animateCameraByBounds(List<LatLng> markerPoints) {
        // Five percent of the screen height, applied top and bottom only. A 1920 px tall screen
        // gives 96 px.
        int topBottomPadding = (int) (getResources().getDisplayMetrics().heightPixels * 0.05);

        LatLng northEastLatLngBound =
                ConfigUtil.getNorthEastBoundBySystemId(systemId);
        LatLng southWestLatLngBound =
                ConfigUtil.getSouthWestBoundBySystemId(systemId);
        LatLngBounds systemBounds = new LatLngBounds.Builder()
                .include(northEastLatLngBound)
                .include(southWestLatLngBound)
                .build();

        mapboxMap.easeCamera(
                CameraUpdateFactory.newLatLngBounds(systemBounds, 10),
                2000);

        if (markerPoints.size() > 0) {
            CameraUpdate wayPointsBound;
            // Do not create LatLngBounds with one point
            if(markerPoints.size() == 1){
                // Diagonal of a square whose centre is 500 m from each side
                double distanceDiagonal = Math.sqrt(2.0) * 500.0;
                // Offsetting by about 707.1 m at bearings 225 and 45 puts the corners 500 m south
                // and west and 500 m north and east of the waypoint. This frames a 1 km square
                // centred on it.
                LatLng wayPointLocation = markerPoints.get(0);
                LatLng southWest = SphericalUtil.computeOffset(wayPointLocation, distanceDiagonal, 225.0);
                LatLng northEast = SphericalUtil.computeOffset(wayPointLocation, distanceDiagonal, 45.0);
                wayPointsBound = CameraUpdateFactory
                        .newLatLngBounds(
                                new LatLngBounds.Builder()
                                        .include(southWest)
                                        .include(northEast)
                                        .build(),
                                0, 0,
                                topBottomPadding);
            } else {
                // Two or more points give a non-degenerate box, so they can be included directly.
                wayPointsBound = CameraUpdateFactory
                        .newLatLngBounds(
                                new LatLngBounds.Builder()
                                        .includes(markerPoints)
                                        .build(),
                                0, 0,
                                topBottomPadding);
            }
            mapboxMap.easeCamera(wayPointsBound, 5000);
        }
    }

    /**
     * Forwards the system result to the manager, which calls onExplanationNeeded or
     * onPermissionResult. Nothing is forwarded when no request was made from here.
     */
    @Override
    @SuppressWarnings({"MissingPermission"})
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only informs the user; the pending request is not cancelled.
     */
    @Override
    public void onExplanationNeeded(List<String> permissionsList) {
        ToastUtil.launchToast(this, getResources().getString(R.string.message_permission_required), Toast.LENGTH_LONG);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            // Reruns enableLocationComponent with the current style; now the granted branch draws
            // the map content.
            mapboxMap.getStyle(this::enableLocationComponent);
        } else {
            // Permission denied: notify and leave the screen
            ToastUtil.launchToast(this, getResources().getString(R.string.message_permission_required), Toast.LENGTH_LONG);
            // Without location permission the screen is left after the toast.
            onClickBack();
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // The id is narrowed the same way as when the maps were filled, so the lookup matches
        // markers from the latest render.
        Waypoint waypoint = markerWaypointMap.get((int) marker.getId());
        selectedWaypointId = waypoint.getId();
        List<String> jobTypes = new ArrayList<>();
        mTextViewWaypointId.setText(resStringTitle + " " + waypoint.getId());
        mTextViewWaypointStatus.setText("(" + markerWaypointStatus.get((int) marker.getId()) + ")");
        // Distribution points use a display name built by ViewUtil; other waypoints show their
        // plain name.
        if(waypoint.getDistributionPointId() != null) {
            mTextViewWaypointName.setText(ViewUtil.getDistributionPointDisplayName(waypoint));
        } else {
            mTextViewWaypointName.setText(waypoint.getName());
        }
        mTextViewWaypointAddress.setText(WaypointListUtil.INSTANCE.joinWaypointAddress(waypoint));
        // Spaces are stripped from both ends of the window, so "09:00 AM" and "12:00 PM" become
        // "09:00AM-12:00PM".
        mTextViewMapTimeslot.setText(
                waypoint.getTimeWindowStart().replaceAll(" ", "") + "-" +
                        waypoint.getTimeWindowEnd().replaceAll(" ", ""));
        int deliveryCount = 0;
        int pickupCount = 0;
        // Modes are compared case-insensitively with the enum names, and a mode matching neither
        // is counted in neither total. Job types are collected once each, in first-seen order.
        for (Job job : waypoint.getJobs()) {
            if(job.getMode().equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                deliveryCount++;
            } else if(job.getMode().equalsIgnoreCase(JobMode.PICKUP.toString())) {
                pickupCount++;
            }
            if(!jobTypes.contains(job.getType())) {
                jobTypes.add(job.getType());
            }
        }
        // A zero count hides its label instead of showing "0".
        if(deliveryCount == 0) {
            mTextViewMapDeliveryQuantity.setVisibility(View.GONE);
        } else {
            mTextViewMapDeliveryQuantity.setVisibility(View.VISIBLE);
            mTextViewMapDeliveryQuantity.setText(
                    deliveryCount + " " + resStringMapDeliveryLabel);
        }
        if(pickupCount == 0) {
            mTextViewMapPickupQuantity.setVisibility(View.GONE);
        } else {
            mTextViewMapPickupQuantity.setVisibility(View.VISIBLE);
            mTextViewMapPickupQuantity.setText(
                    pickupCount + " " + resStringMapPickupLabel);
        }
        // Each job type gets its own line, followed by at most one badge: COD takes priority over
        // COP, and COP over cash pickup. For example, types A and B with COD show "A", "B", then
        // the COD badge.
        String jobTypesDisplay = "";
        for(String jobType: jobTypes) {
            jobTypesDisplay += jobType + "\n";
        }
        if(WaypointListUtil.INSTANCE.hasCod(waypoint)) {
            jobTypesDisplay += getResources().getString(R.string.text_view_cod_badge);
        } else if(WaypointListUtil.INSTANCE.hasCop(waypoint)) {
            jobTypesDisplay += getResources().getString(R.string.text_view_cop_badge);
        } else if(WaypointListUtil.INSTANCE.hasCashPickup(waypoint)) {
            jobTypesDisplay += getResources().getString(R.string.text_view_cp_badge);
        }
        mTextViewMapType.setText(jobTypesDisplay);
        // The panel replaces the location button. Returning true consumes the tap, so the map's
        // default info window is not shown.
        mLayoutWaypointMapDetail.setVisibility(View.VISIBLE);
        floatingActionButton.setVisibility(View.GONE);
        return true;
    }

    /**
     * This and the lifecycle methods below forward each Activity callback to the MapView, which
     * requires them to keep its rendering and resources in step.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        // The MapView is destroyed after the base class, releasing the map's resources when the
        // screen goes away.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
