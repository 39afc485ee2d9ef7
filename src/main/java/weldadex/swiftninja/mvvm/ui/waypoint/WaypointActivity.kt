/*
 * Shows one route's waypoints in a tabbed pager, with a sort spinner, a search box, a pod-sync
 * status card and route-sync dialogs. onCreate reads the route id from the intent and hands it to
 * WaypointViewModel, which holds the state; LiveData observers push changes back into the views.
 * Sort, search and tab titles go from the views to the view model and return through observers.
 * The activity caches colours, strings and drawables in obtainResources before any status-bar
 * update reads them. When the late-waypoint counts change, it shows the reminder dialog and
 * answers that dialog's questions through IWaypointView.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.ActivityWaypointBinding
import weldadex.swiftninja.models.Pod
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.mvvm.ViewModelFactory
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.enums.FragmentId
import weldadex.swiftninja.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.enums.SyncStatus
import weldadex.swiftninja.mvvm.model.response.SyncStatusResult
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.LoggingUtil
import weldadex.swiftninja.utils.NetworkUtil
import weldadex.swiftninja.utils.RouteUtil
import weldadex.swiftninja.views.activities.SyncPodListActivity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity
import weldadex.swiftninja.views.activities.WaypointMapActivity
import weldadex.swiftninja.views.dialogs.LateWaypointReminderDialog
import weldadex.swiftninja.views.interfaces.IWaypointView
import weldadex.swiftninja.wrappers.Log

/**
 * Implements IWaypointView so the late-waypoint reminder dialog and child tabs can ask it for
 * lists and navigation. It is its own SearchView listener.
 */
class WaypointActivity : BaseActivity(), IWaypointView, SearchView.OnQueryTextListener,
    LateWaypointReminderDialog.DialogListener {

    /**
     * Assigned in initViewBinding; every view access goes through it, so nothing may touch views
     * before that call.
     */
    private lateinit var binding: ActivityWaypointBinding

    private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>
    /**
     * Both are created in initViews, which onCreate skips when the route id is 0. Nothing that
     * needs them may run on that path.
     */
    private lateinit var waypointListPagerAdapter: WaypointListPagerAdapter
    /**
     * Kept so observeTitle can detach and re-attach it, which rebuilds every tab label.
     */
    private lateinit var tabMediator: TabLayoutMediator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: WaypointViewModel

    /**
     * Holds the route-sync progress dialog that is showing, if any, so a second SYNCING status
     * does not stack another one and onDestroy can close it.
     */
    private var routeSyncProgressDialog: ProgressDialog? = null

    /**
     * These cached colours use Delegates.notNull, so reading one before obtainResources assigns it
     * throws instead of returning a default.
     */
    var resColorBlack by Delegates.notNull<Int>()
    var resColorBlue by Delegates.notNull<Int>()
    var resColorRed by Delegates.notNull<Int>()
    var resColorOffline by Delegates.notNull<Int>()
    /**
     * Resolved once in obtainResources so the frequent status-bar refreshes do not look resources
     * up again.
     */
    lateinit var resStringSyncing: String
    lateinit var resStringFailedSync: String
    lateinit var resStringUnableToSync: String
    lateinit var resStringLoading: String
    lateinit var resStringTitleDuplicateWaypoints: String
    lateinit var resStringMessageInvalidLatLong: String
    lateinit var resDrawableSync: Drawable
    lateinit var resDrawableSyncProblem: Drawable

    /**
     * Builds one fragment per tab from a fixed enum mapping; the position passed to newInstance is
     * the same index used to pick the enum entry.
     */
    class WaypointListPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * The tab count comes from the view model constant. It must not exceed the number of
         * FragmentId entries, or createFragment indexes past the end of values().
         */
        override fun getItemCount(): Int = WaypointViewModel.NUM_OF_TABS

        override fun createFragment(position: Int): Fragment {
            // Position maps to FragmentId by ordinal, so tab order follows the enum's declaration
            // order. Pending and All use the variant with the impending list; Completed, Failed
            // and Partial use the plain tab.
            return when (FragmentId.values()[position]) {
                FragmentId.PENDING_WAYPOINTS -> WaypointsByStatusWithImpendingListTab
                    .newInstance(
                        position
                    )
                FragmentId.COMPLETED_WAYPOINTS -> WaypointsByStatusTab.newInstance(position)
                FragmentId.FAILED_WAYPOINTS -> WaypointsByStatusTab.newInstance(position)
                FragmentId.PARTIAL_WAYPOINTS -> WaypointsByStatusTab.newInstance(position)
                FragmentId.ALL_WAYPOINTS -> WaypointsByStatusWithImpendingListTab
                    .newInstance(
                        position
                    )
            }
        }
    }

    override fun initViewBinding() {
        binding = ActivityWaypointBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Returns the inner content layout rather than the root, for the base class's own use.
     */
    override fun getContentView(): View {
        return binding.layoutContent
    }

    /**
     * Uses the injected factory, so viewModelFactory must be injected before this runs.
     */
    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(WaypointViewModel::class.java)
    }

    /**
     * The sync card and the late reminder each depend on two LiveData values. Both sources are
     * observed, and each callback reads the other's current value, so the work happens whichever
     * one arrives last.
     */
    override fun observeViewModel() {
        observe(this, viewModel.sortStr, ::observeSortStr)
        observe(this, viewModel.titles, ::observeTitle)
        observe(this, viewModel.syncPodWaypoints) { updateSyncPodStatusBar(it, viewModel.allPodsMap.value) }
        observe(this, viewModel.allPodsMap) { updateSyncPodStatusBar(viewModel.syncPodWaypoints.value, it) }
        // Route-sync results drive the progress and error dialogs through observeRouteSync.
        observe(this, viewModel.syncStatus, ::observeRouteSync)

        // For notifications of late waypoints
        observe(this, viewModel.lateRunningLateCountByTabId.get(FragmentId.PENDING_WAYPOINTS.ordinal)!!) {
            observeLateWaypointCount(it, viewModel.allPodsMap.value)
        }
        // Second observer on allPodsMap so late reminders also fire when the pod map arrives after
        // the pending tab's count. The pending tab's entry in lateRunningLateCountByTabId must
        // exist, or the !! throws.
        observe(this, viewModel.allPodsMap) {
            observeLateWaypointCount(viewModel.lateRunningLateCountByTabId.get(FragmentId.PENDING_WAYPOINTS.ordinal)!!.value, it)
        }
    }

    /**
     * Does nothing until both the count pair and the pod map are known. Then it recomputes both
     * lists from sortedWaypoints, which must be non-null by then.
     */
    private fun observeLateWaypointCount(count: Pair<Int, Int>?, allPodsMap: Map<Long, Pod>?) {
        if (count != null && allPodsMap != null) {
            val (numberOfLateWaypoints, _) = count
            // Either component being positive is enough. For example, (0, 2) still goes on to
            // check the running-late list.
            if (numberOfLateWaypoints > 0 || count.second > 0) {
                val waypoints = viewModel.sortedWaypoints.value!!
                val unpackedLateWaypoints = WaypointListUtil.getLateWaypoints(waypoints, allPodsMap, viewModel.lockedJobIdSet)
                val unpackedRunningLateWaypoints = WaypointListUtil.getRunningLateWaypoints(waypoints, allPodsMap, viewModel.lockedJobIdSet)
                fireLateWaypointsReminderIfNeeded(unpackedLateWaypoints, unpackedRunningLateWaypoints)
            }
        }
    }

    /**
     * A null sort falls back to sequence order. The spinner is selected by ordinal, so the Sorts
     * order must match the waypoints_sort_by array order.
     */
    private fun observeSortStr(sort: Sorts?) {
        val sortValue = sort ?: Sorts.SORT_BY_SEQUENCE

        viewModel.setWaypointsSortedBy(sortValue)

        // This selection fires onItemSelected. That listener writes sortStr only when the value
        // differs, so this does not loop back here.
        binding.spinnerSortBy.setSelection(sortValue.ordinal)
    }

    /**
     * Re-attaching makes the mediator run its tab callback again, relabelling every tab from the
     * new titles.
     */
    private fun observeTitle(titleArr: MutableList<String>?) {
        titleArr ?: let { return }
        tabMediator.detach()
        tabMediator.attach()
    }

    /**
     * A null waypoint map means still loading: the card is hidden and reset to the loading text. A
     * null pod map leaves the card as it is until pods arrive.
     */
    private fun updateSyncPodStatusBar(syncPodWaypointMap: Map<Long, Waypoint>?, allPodsMap: Map<Long, Pod>?) {
        if (syncPodWaypointMap == null) {
            binding.imageViewPodSyncStatus.setImageDrawable(null)
            binding.cardViewPodSyncStatus.visibility = View.GONE
            binding.textViewPodSyncStatus.text = resStringLoading
            binding.textViewPodSyncStatus.setTextColor(resColorBlack)
            return
        }

        if (allPodsMap == null) {
            return
        }

        // An empty map means no sync-pod waypoints, so the card stays hidden.
        if (syncPodWaypointMap.isEmpty()) {
            binding.cardViewPodSyncStatus.visibility = View.GONE
            return
        } else {
            binding.cardViewPodSyncStatus.visibility = View.VISIBLE
        }

        if (NetworkUtil.isNetworkAvailable(this)) {
            // Each matching waypoint overwrites the icon and text, so the last match in iteration
            // order wins. If none is syncing or failed, the previous state stays. For example, A
            // syncing then B failed ends on the failed state.
            for (syncPodWaypoint in syncPodWaypointMap.values) {
                if (WaypointListUtil.isSyncPodWaypointSyncing(syncPodWaypoint, allPodsMap)) {
                    binding.imageViewPodSyncStatus.setImageDrawable(resDrawableSync)
                    ImageViewCompat.setImageTintList(binding.imageViewPodSyncStatus,  ColorStateList.valueOf(resColorBlue))
                    binding.textViewPodSyncStatus.text = resStringSyncing
                    binding.textViewPodSyncStatus.setTextColor(resColorBlue)
                } else if (WaypointListUtil.isSyncPodWaypointSyncError(syncPodWaypoint, allPodsMap)) {
                    binding.imageViewPodSyncStatus.setImageDrawable(resDrawableSyncProblem)
                    ImageViewCompat.setImageTintList(binding.imageViewPodSyncStatus,  ColorStateList.valueOf(resColorRed))
                    binding.textViewPodSyncStatus.text = resStringFailedSync
                    binding.textViewPodSyncStatus.setTextColor(resColorRed)
                }
            }
        } else {
            // Offline always shows "unable to sync", whatever each waypoint's state.
            binding.imageViewPodSyncStatus.setImageDrawable(resDrawableSyncProblem)
            ImageViewCompat.setImageTintList(binding.imageViewPodSyncStatus,  ColorStateList.valueOf(resColorOffline))
            binding.textViewPodSyncStatus.text = resStringUnableToSync
            binding.textViewPodSyncStatus.setTextColor(resColorOffline)
        }
    }

    /**
     * A null id leaves the toolbar title unchanged.
     */
    private fun updateToolbar(routeId: Int?) {
        routeId ?: let {
            return
        }

        binding.appBar.toolbarTitle.text = "${getString(R.string.route_title)} $routeId"
    }

    /**
     * The progress dialog is dismissed first for every non-null result, so it never stays over an
     * outcome dialog. SYNCING shows it again.
     */
    private fun observeRouteSync(result: SyncStatusResult?) {
        result ?: return
        dismissRouteSyncDialog()

        when (result.status) {
            SyncStatus.NO_SYNC -> {
            }
            SyncStatus.SYNCING ->
                showRouteSyncDialog()
            SyncStatus.SYNC_SUCCESS -> {
                // Reloads the lists so the tabs show the newly synced data.
                viewModel.updateWaypointLists()
                showToast(R.string.routes_updated)
            }
            // These statuses must carry their payload (message, or latLong passed as a Long id),
            // or the !! throws.
            SyncStatus.SYNC_ERROR_DUPLICATE ->
                foundDuplicateWaypointsDialog(result.message!!)
            SyncStatus.SYNC_ERROR_MESSAGE ->
                showRouteSyncErrorMessageDialog()
            SyncStatus.SYNC_INVALID_LAT_LONG ->
                invalidWaypointsLatLongDialog(result.latLong!!)
            SyncStatus.SYNC_OTHER_ERROR ->
                showMessageDialog(R.string.routes_update_failed_message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as 0. The view model update and the log still run before the 0
        // check sends the user up.
        val routeId = intent.getIntExtra("routeId", 0)
        viewModel.routeId = routeId
        updateToolbar(routeId)
        viewModel.updateWaypointLists()

        val jobUpdatedWaypointId = intent.getStringExtra("jobUpdatedWaypointId")
        viewModel.jobUpdatedWaypointId.value = jobUpdatedWaypointId
        LoggingUtil.setLog("last_viewed_route_id", routeId)

        // Returning here skips resource caching, views and listeners, so nothing after this may
        // assume they exist on this path.
        if (routeId == 0) {
            onClickBack()
            return
        }

        obtainResources()
        initViews()
        attachListeners()
    }

    private fun obtainResources() {
        resStringLoading = getString(R.string.loading_message)
        resStringTitleDuplicateWaypoints = getString(R.string.title_found_duplicate_waypoints)
        resStringMessageInvalidLatLong = getString(R.string.message_invalid_waypoint_lat_long)
        resStringUnableToSync = getString(R.string.unable_to_sync)
        resStringSyncing = getString(R.string.text_syncing)
        resStringFailedSync = getString(R.string.failed_sync_present)
        resColorBlack = ContextCompat.getColor(this, R.color.button_black_bg)
        resColorOffline = ContextCompat.getColor(this, R.color.text_color_offline)
        resColorBlue = ContextCompat.getColor(this, R.color.text_color_blue)
        resColorRed = ContextCompat.getColor(this, R.color.text_color_red)
        // Both drawables must resolve or the !! throws during creation.
        resDrawableSync = ContextCompat.getDrawable(this, R.drawable.baseline_sync_black_18)!!
        resDrawableSyncProblem = ContextCompat.getDrawable(this, R.drawable.baseline_sync_problem_black_18)!!
    }

    /**
     * Shows the offline bar and redraws the sync card, since its text depends on network
     * availability.
     */
    override fun showConnectionStatusSnackbar() {
        binding.networkStatusOfflineBar.root.visibility = View.VISIBLE

        viewModel.syncPodWaypoints.value?.let {
            updateSyncPodStatusBar(it, viewModel.allPodsMap.value)
        }
    }

    /**
     * The mirror of showConnectionStatusSnackbar: hides the offline bar and redraws the card with
     * the online states.
     */
    override fun dismissConnectionStatusSnackbar() {
        binding.networkStatusOfflineBar.root.visibility = View.GONE

        viewModel.syncPodWaypoints.value?.let {
            updateSyncPodStatusBar(it, viewModel.allPodsMap.value)
        }
    }

    override fun showRouteSyncErrorMessageDialog() {
        // Dialogs are skipped once the activity is finishing or destroyed, because a window cannot
        // be shown for it then.
        if (!isFinishing && !isDestroyed) {
            showDialog(getString(R.string.message_contact_operator))
        } else {
            Log.d(LOG_TAG, "showRouteSyncErrorMessageDialog, Activity is no longer running")
        }
    }

    override fun showRouteSyncDialog() {
        if (!isFinishing && !isDestroyed) {
            // Keeps a single progress dialog while repeated SYNCING statuses arrive.
            if (routeSyncProgressDialog?.isShowing == true) {
                return
            }

            // Indeterminate and not cancelable, so it stays until a later status or onDestroy
            // dismisses it.
            routeSyncProgressDialog = ProgressDialog.show(
                this,
                getString(R.string.sync_route_title),
                getString(R.string.loading_message),
                true,
                false
            )
        } else {
            Log.d(LOG_TAG, "showRouteSyncErrorMessageDialog, Activity is no longer running")
        }
    }

    override fun dismissRouteSyncDialog() {
        routeSyncProgressDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Not cancelable, so the user must press the button to acknowledge the duplicates.
     */
    override fun foundDuplicateWaypointsDialog(duplicateWaypointsMessage: String) {
        if (!isFinishing && !isDestroyed) {
            showDialog(
                message = duplicateWaypointsMessage,
                title = resStringTitleDuplicateWaypoints,
                cancelable = false
            )
        } else {
            Log.d(LOG_TAG, "showRouteSyncErrorMessageDialog, Activity is no longer running")
        }
    }

    override fun invalidWaypointsLatLongDialog(waypointId: Long) {
        if (!isFinishing && !isDestroyed) {
            // The resource string is a format with a placeholder filled by the waypoint id.
            val message = String.format(resStringMessageInvalidLatLong, waypointId)

            showDialog(
                message = message,
                title = getString(R.string.sync_route_title),
                cancelable = false
            )
        } else {
            Log.d(LOG_TAG, "showRouteSyncErrorMessageDialog, Activity is no longer running")
        }
    }

    /**
     * The positive button has no listener, so pressing it only dismisses the dialog.
     */
    private fun showDialog(
        message: String,
        title: String? = null,
        cancelable: Boolean = true
    ) {
        val builder = AlertDialog.Builder(this)
        title?.let { builder.setTitle(title) }

        builder
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.positive_text, null)

        builder.create().show()
    }

    companion object {
        const val LOG_TAG = "WAYPOINT_ACTIVITY"
    }

    override fun onBackPressed() {
        onClickBack()
    }

    /**
     * The view model is told about resume and pause to match the activity lifecycle.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        // Posting defers clearFocus until the view's queue runs it, after the current resume pass,
        // so the search box does not start focused.
        binding.searchViewWaypoint.post {
            binding.searchViewWaypoint.clearFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Dismissed before super so a still-showing progress dialog does not outlive its window.
     */
    override fun onDestroy() {
        dismissRouteSyncDialog()
        super.onDestroy()
    }

    private fun initViews() {
        binding.appBar.toolbarLocationButton.visibility = View.VISIBLE

        waypointListPagerAdapter =
            WaypointListPagerAdapter(this)
        binding.viewPager.adapter = this.waypointListPagerAdapter

        // The callback reads titles.value!! by tab index, so titles must be set and have an entry
        // for every tab whenever the mediator attaches.
        tabMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, i ->
                tab.text = viewModel.titles.value!![i]
            })
        tabMediator.attach()

        val toolbar = binding.appBar.root
        setSupportActionBar(toolbar)

        val mDrawerToggle =
            ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                toolbar,
                R.string.open_drawer_string,
                R.string.close_drawer_string
            )

        binding.drawerLayout.addDrawerListener(mDrawerToggle)
        // syncState aligns the toolbar icon with the drawer's current open or closed state.
        mDrawerToggle.syncState()

        val childRecyclerView =
            binding.drawerLayout.findViewById<RecyclerView>(R.id.recycler_view_drawer)
        setNavigationDrawer(childRecyclerView)
        renderSortBySpinner()
    }

    private fun renderSortBySpinner() {
        val color = resColorBlack

        // SRC_ATOP tints the spinner background with the cached black.
        binding.spinnerSortBy.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.waypoints_sort_by, android.R.layout.simple_spinner_dropdown_item)

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSortBy.adapter = spinnerAdapter
    }

    /**
     * Needs a parent activity declared for this one, or the !! throws. CLEAR_TOP returns to an
     * existing parent instead of stacking a new one.
     */
    private fun onClickBack() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        upIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        NavUtils.navigateUpTo(this, upIntent)
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            onClickBack()
        }

        binding.appBar.toolbarLocationButton.setOnClickListener {
            mFirebaseAnalytics.logEvent("click_toolbar_waypoints_map_view", getBasicBundle())

            val isRouteStarted = RouteUtil.isRouteStarted(viewModel.getRoute())
            val intent = Intent(this, WaypointMapActivity::class.java)
            // The cast picks the Serializable overload of putExtra for the route id.
            intent.putExtra("routeId", viewModel.routeId as Serializable)
            intent.putExtra("isRouteStarted", isRouteStarted)
            intent.putExtra("systemId", viewModel.getSystemId())
            startActivity(intent)
        }

        binding.spinnerSortBy.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position maps to Sorts by ordinal, the same mapping observeSortStr uses in
                // reverse.
                val sortId = Sorts.values()[position]

                mFirebaseAnalytics.logEvent(WaypointViewModel.sortToLogString(sortId), getBasicBundle())

                // Writing only on change prevents a loop with the observer that calls
                // setSelection.
                if (viewModel.sortStr.value != sortId) {
                    Log.i(LOG_TAG, "Sort changed from ${viewModel.sortStr.value} to $sortId")
                    viewModel.sortStr.value = sortId
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Tapping the sync card opens the list of sync pods.
        binding.cardViewPodSyncStatus.setOnClickListener {
            val intent = Intent(this, SyncPodListActivity::class.java)
            startActivity(intent)
        }

        binding.searchViewWaypoint.setOnQueryTextListener(this)
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering already
     * happens on each change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The query is lowercased with the default locale, and null becomes an empty string,
        // before the view model filters.
        viewModel.searchStr.value = newText?.lowercase(Locale.getDefault()) ?: ""
        return true
    }

    /**
     * A waypoint whose flag is false or null counts as not yet reminded and is marked. The dialog
     * shows only if at least one was newly marked. For example, two late waypoints already
     * reminded plus one running-late with a null flag marks one and shows the dialog.
     */
    private fun fireLateWaypointsReminderIfNeeded(lateWaypoints: List<Waypoint>, runningLateWaypoints: List<Waypoint>) {
        var remindedLateWaypoint = false
        for (waypoints in listOf(lateWaypoints, runningLateWaypoints)) {
            for (waypoint in waypoints) {
                if (waypoint.isRemindedLateWaypoint != true) {
                    viewModel.setRemindedWaypoint(waypoint)
                    remindedLateWaypoint = true
                }
            }
        }

        // Waypoints are still marked when the activity is finishing. Only the dialog and the final
        // marking of all waypoints are skipped.
        if (remindedLateWaypoint && !isFinishing && !isDestroyed) {
            val lateWaypointReminderDialog = LateWaypointReminderDialog()
            lateWaypointReminderDialog.show(supportFragmentManager, "LateWaypointReminderDialog")
            viewModel.setAllRemindedWaypoints()
        }
    }

    /**
     * Called back through IWaypointView. Both sortedWaypoints and allPodsMap must be non-null, and
     * the result is copied into a new ArrayList.
     */
    override fun getLateWaypoints(): List<Waypoint> {
        val waypoints = viewModel.sortedWaypoints.value!!
        val allPodsMap = viewModel.allPodsMap.value!!
        val unpackedLateWaypoints = WaypointListUtil.getLateWaypoints(waypoints, allPodsMap, viewModel.lockedJobIdSet)
        return ArrayList(unpackedLateWaypoints)
    }

    /**
     * Same preconditions and copying as getLateWaypoints, for the running-late list.
     */
    override fun getRunningLateWaypoints(): List<Waypoint> {
        val waypoints = viewModel.sortedWaypoints.value!!
        val allPodsMap = viewModel.allPodsMap.value!!
        val unpackedRunningLateWaypoints = WaypointListUtil.getRunningLateWaypoints(waypoints, allPodsMap, viewModel.lockedJobIdSet)
        return ArrayList(unpackedRunningLateWaypoints)
    }

    override fun startWaypointDetailsActivity(waypointId: Long) {
        val intent = Intent(this, WaypointDetailsActivity::class.java)
        // The id is narrowed with toInt, which keeps only its low 32 bits.
        intent.putExtra("waypointId", waypointId.toInt())
        intent.putExtra("routeId", viewModel.routeId as Serializable)
        startActivity(intent)
    }

    /**
     * Derived from the view model's current route on each call.
     */
    override fun isRouteStarted(): Boolean {
        return RouteUtil.isRouteStarted(viewModel.getRoute())
    }
}
