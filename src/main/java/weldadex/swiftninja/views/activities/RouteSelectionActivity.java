/*
 * Lets a user attach a list of scanned tracking ids, received through the launching intent, to an
 * existing route or to a new one, and then submit that handover. onCreate binds the views, builds
 * the presenter, loads routes from it and renders them. A tap on a route row or on the
 * create-new-route entry stores the choice in routeSelected and makes the complete-transfer button
 * clickable. Tapping that button disables it, logs an analytics event and passes
 * scannedTrackingIds and routeSelected to the presenter, which reports back through the
 * IRouteSelectionView callbacks for progress, success, invalid scans and failures.
 * showProgress(false) is where the button is enabled again.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.RouteSelectionAdapter;
import weldadex.swiftninja.views.dialogs.InvalidScanCustomDialog;
import weldadex.swiftninja.views.interfaces.IRouteSelectionView;

/**
 * Serves as the presenter's view, as the listener the route adapter reports taps to, and as the
 * listener for the invalid-scan dialog.
 */
public class RouteSelectionActivity extends BaseActivity implements IRouteSelectionView, RouteSelectionAdapter.OnClickRouteListener, InvalidScanCustomDialog.InvalidScanCustomDialogListener {

    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    /**
     * This id is taken from the co.weldadex.swiftninja_solutions R class, as in the matching view
     * binding, not from weldadex.swiftninja.R.
     */
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.recycler_view_route_selection)
    RecyclerView mRecyclerViewRouteSelection;

    @BindView(R.id.text_view_route_selection_header)
    TextView mTextViewRouteSelectionHeader;

    @BindView(R.id.text_view_route_selection_subheader)
    TextView mTextViewRouteSelectionSubHeader;

    @BindView(R.id.linear_layout_button_complete_transfer)
    LinearLayout mLinearLayoutButtonCompleteTransfer;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.linear_layout_route_selection_parent)
    LinearLayout mLinearLayoutRouteSelectionParent;

    /**
     * Text of the alert raised by showHandoverErrorMessage; the view binding fills it in together
     * with resStringOkButton.
     */
    @BindString(R.string.text_message_parcel_transfer_failed)
    String resStringFailedToTransferParcels;

    @BindString(R.string.positive_text)
    String resStringOkButton;

    /**
     * The {link List} that is used for {@link RecyclerView} `mRecyclerViewRouteSelection`
     */
    private List<Route> mRoutes;

    /**
     * The {link Adapter} that is used for {@link RecyclerView} `mRecyclerViewRouteSelection`
     */
    private RouteSelectionAdapter mRouteSelectionAdapter;

    /**
     * The {link Presenter} of this view
     */
    private RouteSelectionPresenterImpl mPresenter;

    /*

    ---------
    | LISTS |
    ---------

     */
    /**
     * The {link List} containing of all scanned TrackingIds
     */
    private List<String> scannedTrackingIds = new ArrayList<>();

    /*

    ---------------
    | VARIABLES |
    ---------------

     */
    private Integer routeSelected = null;

    /**
     * On-click listener for the `linear_layout_button_complete_transfer` {link LinearLayout}
     */
    @OnClick(R.id.linear_layout_button_complete_transfer)
    void onClickCompleteTransfer(View view) {
        // The view is made unclickable and disabled before the request starts, so a second tap
        // cannot submit the same handover twice; showProgress(false) turns both back on.
        ViewUtil.preventDoubleClicking(view);
        view.setClickable(false);
        view.setEnabled(false);

        Bundle parametersRouteSelection = getBasicBundle();
        // String.valueOf on a null Integer picks the Object overload and yields the text "null",
        // so a create-new-route choice logs route_selected as "null" rather than throwing.
        parametersRouteSelection.putString("route_selected", String.valueOf(routeSelected));
        mFirebaseAnalytics.logEvent("complete_parcel_handover", parametersRouteSelection);

        // routeSelected is null after the create-new-route entry was tapped, and holds the tapped
        // route's value after a route row was tapped.
        mPresenter.constructPayload(scannedTrackingIds, routeSelected);
    }

    @OnClick(R.id.toolbar_back_button)
    void onClickBack (View view) {
        // Finishes this screen and goes to the parent activity declared for it in the manifest,
        // rather than simply popping the back stack.
        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * Built once in onCreate, shown and hidden by showProgress, and dismissed in onDestroy if it
     * is still on screen.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_selection);
        // Binding must run before any bound field below is used; it also sets click listeners,
        // which is why the button is made unclickable again further down.
        ButterKnife.bind(this);
        // The presenter has to exist before getAllRoutes is called on it.
        mPresenter = new RouteSelectionPresenterImpl(this);
        progressDialog = new ProgressDialog(this);

        mToolbarTitle.setText(getResources().getString(R.string.title_route_selection_activity));
        setSupportActionBar(mToolbar);

        // The toggle ties the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // Routes are loaded before renderRoutes, which hands this list to the adapter.
        mRoutes = mPresenter.getAllRoutes();
        mTextViewRouteSelectionHeader.setText(getResources().getString(R.string.text_view_route_selection_header));
        // setOnClickListener, called during binding, makes a view clickable, so the button is
        // switched off here until a route or the create-new-route entry is tapped.
        mLinearLayoutButtonCompleteTransfer.setClickable(false);

        // This replaces the empty list the field started with; getStringArrayListExtra returns
        // null when the intent carries no such extra.
        scannedTrackingIds = getIntent().getStringArrayListExtra("scannedTrackingIds");
        setNavigationDrawer(mRecyclerViewDrawer);
        renderRoutes();
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen resets the button to unclickable and unselected even though
        // routeSelected keeps its old value, so the user must tap a choice again before
        // submitting.
        mLinearLayoutButtonCompleteTransfer.setClickable(false);
        mLinearLayoutButtonCompleteTransfer.setSelected(false);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity goes away would leak its window, so it is
        // dismissed before super.onDestroy.
        mPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    /**
     * Method used to render the {link RecyclerView} that holds all {link Route}s.
     */
    public void renderRoutes() {
        // Instantiate all the necessary item to make the RecyclerView work properly.
        LinearLayoutManager linearLayoutManagerRouteSelection = new LinearLayoutManager(this);
        linearLayoutManagerRouteSelection.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewRouteSelection.setLayoutManager(linearLayoutManagerRouteSelection);
        // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
        // change its own size, so it can skip a full relayout.
        mRecyclerViewRouteSelection.setHasFixedSize(true);
        // The activity is passed both as the first argument and as the listener that receives
        // route and create-new-route taps.
        mRouteSelectionAdapter = new RouteSelectionAdapter(this, mRoutes, this);
        mRecyclerViewRouteSelection.setAdapter(mRouteSelectionAdapter);
    }

    /*

    ----------------------------
    | INTERFACE IMPLEMENTERS |
    ----------------------------

     */
    @Override
    public void onClickRouteListener(Integer routeSelected) {
        // Kept for onClickCompleteTransfer, which logs it and passes it to the presenter.
        this.routeSelected = routeSelected;
        // Selected state and clickability are set together, so the button both looks and behaves
        // enabled.
        mLinearLayoutButtonCompleteTransfer.setSelected(true);
        mLinearLayoutButtonCompleteTransfer.setClickable(true);
        mTextViewRouteSelectionHeader.setText(getResources().getString(R.string.text_view_route_selection_route_selected));
        mTextViewRouteSelectionHeader.setTypeface(null, Typeface.BOLD);
        // Unlike the create-new-route path, a route tap also bolds the header and reveals the
        // sub-header.
        mTextViewRouteSelectionSubHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCreateNewRouteListener() {
        mFirebaseAnalytics.logEvent("click_create_new_route", getBasicBundle());
        // null is the value onClickCompleteTransfer passes to the presenter when no existing route
        // is chosen.
        routeSelected = null;
        mLinearLayoutButtonCompleteTransfer.setSelected(true);
        mLinearLayoutButtonCompleteTransfer.setClickable(true);
        mTextViewRouteSelectionHeader.setText(getResources().getString(R.string.text_view_route_selection_route_selected));
    }

    @Override
    public void confirmTransfer(long originId) {
        // The origin id is narrowed to int and passed, with the success splash type and
        // WaypointActivity, to navigateToSplashScreen.
        navigateToSplashScreen(SplashViewType.PARCEL_TRANSFER_SUCCESS, WaypointActivity.class, (int) originId);
    }

    @Override
    public void showError(Map<String, Integer> invalidScans, Map<String, String> filteredTrackingIdMap, HandoverRouteBean payload) {
        // A dialog cannot be shown once the activity is finishing or destroyed, so the error is
        // dropped in that case.
        if (!isFinishing() && !isDestroyed()) {
            DialogFragment dialog = new InvalidScanCustomDialog();
            Bundle bundle = new Bundle();
            // Both maps are cast to Serializable to fit into the Bundle; a Map implementation that
            // is not Serializable would throw ClassCastException here.
            bundle.putSerializable("invalidScanMap", (Serializable) invalidScans);
            bundle.putSerializable("validTrackingIdsMap", (Serializable) filteredTrackingIdMap);
            bundle.putSerializable("routePayload", payload);
            // The arguments are set before show, so they are in place when the fragment is
            // created.
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "invalidScan");
        }
    }

    @Override
    public void showHandoverErrorMessage() {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // A null listener on the positive button still closes the dialog, because AlertDialog
            // buttons dismiss it by default.
            builder.setMessage(resStringFailedToTransferParcels)
                    .setPositiveButton(resStringOkButton, null);

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void confirmTransferEnd(Long originId) {
        // The Long is unboxed when passed to confirmTransfer, so a null originId would throw
        // NullPointerException.
        confirmTransfer(originId);
    }

    @Override
    public void toastTryAgain() {
        ToastUtil.launchToast(this, getResources().getString(R.string.message_check_internet_connection), 0);
    }

    @Override
    public void showProgress(boolean active) {
        // As with the dialogs above, progress changes are skipped once the activity is finishing
        // or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            if (active) {
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getResources().getString(R.string.loading_message));
                // Not cancelable, so the back key cannot hide the spinner while the request is
                // running.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                // Re-enables the complete-transfer button that onClickCompleteTransfer disabled,
                // so another attempt is possible.
                mLinearLayoutButtonCompleteTransfer.setClickable(true);
                mLinearLayoutButtonCompleteTransfer.setEnabled(true);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    }
}
