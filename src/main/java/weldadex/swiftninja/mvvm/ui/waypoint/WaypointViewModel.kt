/*
 * Loads the waypoints of the route in routeId and all pods from the interactor, then pushes them
 * through a chain of MediatorLiveData. allWaypoints is sorted into sortedWaypoints, that list and
 * syncPodWaypoints go to getNonSyncPodWaypoints to give nonSyncPodWaypoints, and that list is
 * split into pending, completed, failed and partial lists and the tab titles. Each tab's list is
 * then filtered by searchStr and counted for late and running-late waypoints. Reloads come from a
 * half-hourly Timer, RxBus events and preference flags checked in onResume, and route syncs go
 * through RouteService with progress shown in syncStatus. The owner must set routeId before
 * anything loads, and must pair onResume with onPause.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.disposables.Disposable

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.enums.StatusValue
import weldadex.swiftninja.events.FcmRouteSyncEvent
import weldadex.swiftninja.events.JobUpdateEvent
import weldadex.swiftninja.events.SyncEvent
import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl
import weldadex.swiftninja.models.Pod
import weldadex.swiftninja.models.Route
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.enums.FragmentId
import weldadex.swiftninja.mvvm.enums.FragmentId.ALL_WAYPOINTS
import weldadex.swiftninja.mvvm.enums.FragmentId.COMPLETED_WAYPOINTS
import weldadex.swiftninja.mvvm.enums.FragmentId.FAILED_WAYPOINTS
import weldadex.swiftninja.mvvm.enums.FragmentId.PARTIAL_WAYPOINTS
import weldadex.swiftninja.mvvm.enums.FragmentId.PENDING_WAYPOINTS
import weldadex.swiftninja.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.enums.SyncStatus
import weldadex.swiftninja.mvvm.model.response.SyncStatusResult
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.mvvm.utils.updateValue
import weldadex.swiftninja.services.RouteService
import weldadex.swiftninja.services.managers.IServiceManager
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.wrappers.Log

/**
 * Listens to SharedPreferences changes only between onResume and onPause, where it registers and
 * unregisters itself through the preferences repository.
 */
class WaypointViewModel @Inject constructor(
    private val application: NVDriverApplication,
    private val sharedPreferences: NVSharedPreferencesRepository,
    private val serviceManager: IServiceManager,
    private val bus: RxBus,
    private val waypointInteractor: WaypointInteractorImpl
) : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**************************************************************************
    Live Data and State
    **************************************************************************/
    /* Route Info */
    var routeId: Int? = null
    /* Display Strings */
    val resStringPendingCount = application.getString(R.string.text_pending_count)
    /**
     * The count strings are resolved once at construction and used in updateTitles as
     * java.lang.String.format patterns, each given a single integer count.
     */
    val resStringCompletedCount = application.getString(R.string.text_completed_count)
    val resStringFailedCount = application.getString(R.string.text_failed_count)
    val resStringPartialCount = application.getString(R.string.text_partial_count)
    val resStringAllCount =
        application.getString(R.string.text_all_count)
    /*
    Active LiveData:
    -- Sorts (enum)
    -- Search String (string)
     */
    val sortStr = MutableLiveData<Sorts>()
    /**
     * Starts as the empty string in initLiveData, which makes filterWaypoints pass every tab's
     * list through unfiltered; a null value is ignored by the filter sources.
     */
    val searchStr = MutableLiveData<String>()
    /*
    Static LiveData
    -- Map of Pod by waypoint id
     */
    val allPods = MutableLiveData<List<Pod>>()
    /**
     * Rebuilt from allPods through WaypointListUtil.toWaypointIdMap; it is the pod lookup passed
     * to every status split and title computation.
     */
    val allPodsMap = MediatorLiveData<Map<Long, Pod>>()
    /**
     * One display string per tab, at the index of that tab's FragmentId ordinal.
     */
    val titles = MediatorLiveData<ArrayList<String>>()

    /**
     * This block runs before any sources are attached to titles, so observers see empty strings
     * until nonSyncPodWaypoints and allPodsMap both hold values.
     */
    init {
        // One empty title per tab until the counts are known
        val emptyTitles = ArrayList<String>()
        // NUM_OF_TABS is the FragmentId constant count, which the exhaustive when branches below
        // fix at five, so this adds five empty strings.
        for (i in 1..NUM_OF_TABS) {
            emptyTitles.add("")
        }
        updateValue(titles, emptyTitles)
    }

    /*
    Dynamic LiveData: fetch on Sync & Schedule
    -- All Waypoints
    -- Sync Pod Waypoints
    -- Sorted Waypoints
    -- Non Sync Pod Waypoints
    -- Pending Waypoints (filtered)
    -- Completed Waypoints (filtered)
    -- Failed Waypoints (filtered)
    -- Partial Waypoints (filtered)
     */
    val allWaypoints = MediatorLiveData<Map<Long, Waypoint>>()
    /**
     * Recomputed when allWaypoints or allPods changes, but only once both hold values.
     */
    val syncPodWaypoints = MediatorLiveData<Map<Long, Waypoint>>()
    /** Waypoints in the selected sort order, then ordered by lateness **/
    val sortedWaypoints = MediatorLiveData<List<Waypoint>>()
    /**
     * Feeds the four status lists and the titles; the ALL tab is bound to sortedWaypoints instead.
     */
    val nonSyncPodWaypoints = MediatorLiveData<List<Waypoint>>()
    val pendingWaypoints = MediatorLiveData<List<Waypoint>>()
    val completedWaypoints = MediatorLiveData<List<Waypoint>>()
    val failedWaypoints = MediatorLiveData<List<Waypoint>>()
    val partialWaypoints = MediatorLiveData<List<Waypoint>>()
    /* Per tab LiveData */
    val waypointsByTabId = ArrayList<LiveData<List<Waypoint>>>()
    /**
     * Index i of this list, of waypointsByTabId and of lateRunningLateCountByTabId all refer to
     * the tab whose FragmentId ordinal is i.
     */
    val filteredWaypointsByTabId = ArrayList<MediatorLiveData<List<Waypoint>>>()
    /**
     * first is the late count and second the running-late count of that tab's filtered list.
     */
    val lateRunningLateCountByTabId = ArrayList<MediatorLiveData<Pair<Int, Int>>>()
    /* Event Fired LiveData */
    val jobUpdatedWaypointId = MutableLiveData<String>()
    /* Sync Service */
    val syncStatus = MutableLiveData<SyncStatusResult>()
    /** Indicates if device time is inaccurate */
    val isDeviceTimeInaccurate = MutableLiveData<Boolean>()
    /* Static State */
    var lockedJobIdSet: Set<Long> = waypointInteractor.lockedJobIdSet()
    /**
     * Its task runs on the Timer's own background thread, which is why
     * updateSortFromSharedPreferences posts its value instead of setting it.
     */
    private val timer = Timer()
    /**
     * Subscribes as soon as this field is initialised, before the init block below, and hands
     * every bus event to setupEventSubscriptions.
     */
    private val busSubscription: Disposable = bus.getObservable()
        .subscribe { setupEventSubscriptions(it) }

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so this block must stay
     * below the fields it wires up. initLiveData must come before setupLiveData so every tab's
     * MediatorLiveData exists before sources are attached to it.
     */
    init {
        initLiveData()
        setupLiveData()
        scheduleTimer()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the subscription and cancelling the timer stop bus events and timer ticks from
        // calling into this view model after it is cleared.
        busSubscription.dispose()
        timer.cancel()
    }

    /***************************************************************************
    Getting and Setting LiveData
    ***************************************************************************/

    fun getSystemId(): String? {
        // Falls back to the empty string when no SYSTEM_ID is stored.
        return sharedPreferences.getPreference("SYSTEM_ID", "")
    }

    /***************************************************************************
    Preference Commands
    ***************************************************************************/
    fun onResume() {
        // A pending sync wins: with PENDING_ROUTE_SYNC set, the refresh flag is not checked on
        // this resume, and onFcmSyncRouteEvent clears the sync flag so the next resume does not
        // start the same sync again.
        if (sharedPreferences.getPreference(
                "PENDING_ROUTE_SYNC",
                false
            )
        ) {
            onFcmSyncRouteEvent()
        } else if (sharedPreferences.getPreference(
                "PENDING_ROUTE_REFRESH",
                false
            )
        ) {
            // PENDING_ROUTE_REFRESH is not cleared here.
            updateWaypointLists()
        }
        // This only ever raises the flag; a stored false leaves the LiveData as it is. Later
        // changes arrive through onSharedPreferenceChanged.
        if (sharedPreferences.getPreference("IS_DEVICE_TIME_INACCURATE", false)) {
            updateValue(isDeviceTimeInaccurate, true)
        }
        sharedPreferences.setPreference(
            "ACTIVE_ACTIVITY",
            WaypointActivity::class.java.simpleName
        )
        // Stays registered until onPause unregisters it, so the two calls must stay paired.
        sharedPreferences.registerChangeListener(this)
    }

    fun onPause() {
        sharedPreferences.setPreference("ACTIVE_ACTIVITY", "")
        sharedPreferences.unRegisterChangeListener(this)
    }

    /**
     * Falls back to SORT_BY_SEQUENCE when nothing is stored. Sorts.valueOf throws
     * IllegalArgumentException for a string that is not a Sorts constant name, and the !! throws
     * on null. Because postValue delivers later on the main thread, sortStr.value can still be
     * null right after construction.
     */
    private fun updateSortFromSharedPreferences() {
        val sort = sharedPreferences.getPreference(
            "WAYPOINT_SORTED_BY",
            Sorts.SORT_BY_SEQUENCE.name
        )
        sortStr.postValue(Sorts.valueOf(sort!!))
    }

    /***************************************************************************
    Event Subscription Handlers: Events, Timers, Etc.
    ***************************************************************************/
    private fun setupEventSubscriptions(o: Any) {
        // Events are matched against the three handled types in order and anything else is
        // dropped: a sync request starts a sync, a SyncEvent reports its outcome, and a job update
        // reloads the lists.
        if (o is FcmRouteSyncEvent) {
            onFcmSyncRouteEvent()
        } else if (o is SyncEvent) {
            onRouteSyncedEvent(o)
        } else if (o is JobUpdateEvent) {
            onJobUpdated()
        }
    }

    private fun scheduleTimer() {
        // Reloads the lists and re-reads the stored sort on every tick.
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                updateWaypointLists()
                updateSortFromSharedPreferences()
            }
        }
        // Run every 30 minutes, starting from next half hour
        timer.schedule(
            timerTask,
            DateTimeUtil.getNextHalfHourInDate(),
            HALF_AN_HOUR_INTERVAL_MILLIS
        )
    }

    /***************************************************************************
    Handlers
    ***************************************************************************/
    private fun initLiveData() {
        // sortStr is posted rather than set here, so setupLiveData may run before it holds a
        // value.
        updateSortFromSharedPreferences()
        updateValue(allPods, waypointInteractor.allPods)
        updateValue(searchStr, "")
        updateValue(syncStatus, SyncStatusResult(SyncStatus.NO_SYNC))
        updateValue(isDeviceTimeInaccurate, false)
        // Tab i gets the list for FragmentId constant i, so tab order follows the enum's
        // declaration order.
        for (i in 0 until NUM_OF_TABS) {
            waypointsByTabId.add(
                when (FragmentId.values()[i]) {
                    PENDING_WAYPOINTS ->
                        pendingWaypoints
                    COMPLETED_WAYPOINTS ->
                        completedWaypoints
                    FAILED_WAYPOINTS ->
                        failedWaypoints
                    PARTIAL_WAYPOINTS ->
                        partialWaypoints
                    ALL_WAYPOINTS ->
                        sortedWaypoints
                }
            )
            // Created empty here; they get their sources only in setupLiveData.
            filteredWaypointsByTabId.add(MediatorLiveData())
            lateRunningLateCountByTabId.add(MediatorLiveData())
        }
        // routeId is always null during construction, so this call returns at once; lists load
        // only after the owner sets routeId and a later reload runs.
        updateWaypointLists()
    }

    /**
     * Pattern is to take the Source of Truth, pass through a filter, filter out
     * issues and update the current LiveData accordingly
     */
    private fun setupLiveData() {
        // Each derived value below has two sources and recomputes when either changes, but only
        // once the other one already holds a value; a null emission is ignored.
        syncPodWaypoints.addSource(allWaypoints) { value: Map<Long, Waypoint>? ->
            if (value == null) {
                return@addSource
            }
            allPods.value?.let { pods ->
                updateValue(
                    syncPodWaypoints, WaypointListUtil.getSyncPodWaypoints(
                        value, pods
                    )
                )
            }
        }
        syncPodWaypoints.addSource(allPods) { value: List<Pod>? ->
            if (value == null) {
                return@addSource
            }
            allWaypoints.value?.let { waypoints ->
                updateValue(
                    syncPodWaypoints, WaypointListUtil.getSyncPodWaypoints(
                        waypoints, value
                    )
                )
            }
        }
        allPodsMap.addSource(allPods) { value: List<Pod>? ->
            if (value == null) {
                return@addSource
            }
            updateValue(
                allPodsMap, WaypointListUtil.toWaypointIdMap(value)
            )
        }
        // Copies the map's values into a new mutable list, applies the selected sort and then
        // sortByLateness, so lateness is the last ordering applied. Nothing is emitted while
        // sortStr has no value.
        sortedWaypoints.addSource(allWaypoints) { value: Map<Long, Waypoint>? ->
            if (value == null) {
                return@addSource
            }
            Log.d(LOG_TAG, "Sorted Waypoints updated to have size " + value.size)
            sortStr.value?.let { sort ->
                val listToSort = value.values.toMutableList()
                when (sort) {
                    Sorts.SORT_BY_SEQUENCE -> WaypointListUtil.sortBySequence(listToSort)
                    Sorts.SORT_BY_DISTANCE -> WaypointListUtil.sortByDistance(listToSort, application)
                    Sorts.SORT_BY_TIMESLOT -> WaypointListUtil.sortByTimeslot(listToSort)
                    else -> {
                    }
                }
                Log.i(LOG_TAG, "Sort by lateness 1 WP: " + value.size + " Sort: " + sort)
                WaypointListUtil.sortByLateness(listToSort)
                updateValue(
                    sortedWaypoints, listToSort
                )
            }
        }
        // Re-sorts the current list in place and re-emits the same instance, so observers get the
        // same list object in a new order. The cast to MutableList holds because the only list
        // stored here comes from toMutableList above.
        sortedWaypoints.addSource(sortStr) { value: Sorts? ->
            if (value == null) {
                return@addSource
            }
            Log.d(LOG_TAG, "Sorted Waypoints updated to have size " + (sortedWaypoints.value?.size ?: 0))
            (sortedWaypoints.value as MutableList<Waypoint>?)?.let { list ->
                when (value) {
                    Sorts.SORT_BY_SEQUENCE -> WaypointListUtil.sortBySequence(list)
                    Sorts.SORT_BY_DISTANCE -> WaypointListUtil.sortByDistance(list, application)
                    Sorts.SORT_BY_TIMESLOT -> WaypointListUtil.sortByTimeslot(list)
                    else -> {
                    }
                }
                Log.i(LOG_TAG, "Sort by lateness 2 WP: " + list.size + " Sort: " + value)
                WaypointListUtil.sortByLateness(list)
                updateValue(sortedWaypoints, sortedWaypoints.value)
            }
        }
        // Both sources pass the sorted list first and the sync-pod map second to
        // getNonSyncPodWaypoints.
        nonSyncPodWaypoints.addSource(syncPodWaypoints) { value: Map<Long, Waypoint>? ->
            if (value == null) {
                return@addSource
            }
            sortedWaypoints.value?.let { sortedWaypoints ->
                updateValue(
                    nonSyncPodWaypoints,
                    WaypointListUtil.getNonSyncPodWaypoints(
                        sortedWaypoints,
                        value
                    )
                )
            }
        }
        nonSyncPodWaypoints.addSource(sortedWaypoints) { value: List<Waypoint>? ->
            if (value == null) {
                return@addSource
            }
            syncPodWaypoints.value?.let { syncPodWaypoints ->
                updateValue(
                    nonSyncPodWaypoints,
                    WaypointListUtil.getNonSyncPodWaypoints(
                        value,
                        syncPodWaypoints
                    )
                )
            }
        }
        // Each status list gets the same two-source wiring. The lambdas capture this iteration's
        // key and value, so each mediator keeps its own tab type, and key picks the split in
        // getWaypointsByType.
        for ((key, value) in listOf(
            PENDING_WAYPOINTS to pendingWaypoints,
            COMPLETED_WAYPOINTS to completedWaypoints,
            FAILED_WAYPOINTS to failedWaypoints,
            PARTIAL_WAYPOINTS to partialWaypoints
        )) {
            value.addSource(nonSyncPodWaypoints) { waypoints: List<Waypoint>? ->
                if (waypoints == null) {
                    return@addSource
                }
                allPodsMap.value?.let { allPodsMap ->
                    updateValue(
                        value, getWaypointsByType(
                            key, waypoints, allPodsMap
                        )
                    )
                }
            }
            value.addSource(allPodsMap) { allPodsMap: Map<Long, Pod>? ->
                if (allPodsMap == null) {
                    return@addSource
                }
                nonSyncPodWaypoints.value?.let { waypoints ->
                    updateValue(
                        value, getWaypointsByType(
                            key, waypoints, allPodsMap
                        )
                    )
                }
            }
        }
        // All five title counts are recomputed from nonSyncPodWaypoints and allPodsMap whenever
        // either of them changes.
        titles.addSource(nonSyncPodWaypoints) { waypoints: List<Waypoint>? ->
            if (waypoints == null) {
                return@addSource
            }
            allPodsMap.value?.let { allPodsMap ->
                updateValue(
                    titles, updateTitles(waypoints, allPodsMap)
                )
            }
        }
        titles.addSource(allPodsMap) { allPodsMap: Map<Long, Pod>? ->
            if (allPodsMap == null) {
                return@addSource
            }
            nonSyncPodWaypoints.value?.let { waypoints ->
                updateValue(
                    titles, updateTitles(waypoints, allPodsMap)
                )
            }
        }
        // A tab's filtered list updates when that tab's list or searchStr changes, once both are
        // non-null.
        for ((id, value) in filteredWaypointsByTabId.withIndex()) {
            value.addSource(waypointsByTabId[id]) { waypoints: List<Waypoint>? ->
                waypoints?.let {
                    searchStr.value?.let { constraint ->
                        updateValue(
                            value, filterWaypoints(
                                it, constraint
                            )
                        )
                    }
                }
            }
            value.addSource(searchStr) { constraint: String? ->
                constraint?.let {
                    waypointsByTabId[id].value?.let { waypoints ->
                        updateValue(
                            value, filterWaypoints(
                                waypoints, it
                            )
                        )
                    }
                }
            }
        }
        // Each filtered waypoint is checked against both predicates separately, so one waypoint
        // can add to both counts; four filtered waypoints with one late and two running late give
        // Pair(1, 2).
        for ((id, value) in lateRunningLateCountByTabId.withIndex()) {
            value.addSource(filteredWaypointsByTabId[id]) { filteredWaypoints: List<Waypoint>? ->
                if (filteredWaypoints == null) {
                    return@addSource
                }
                val lateCount = filteredWaypoints.count { WaypointListUtil.isWaypointLate(it) }
                val lateRunningCount = filteredWaypoints.count { WaypointListUtil.isWaypointRunningLate(it) }
                updateValue(
                    value, Pair(
                        lateCount, lateRunningCount
                    )
                )
            }
        }
    }

    /**
     * Writes each count string at its FragmentId's ordinal, with the size from getWaypointsByType
     * as the only format argument. With three pending waypoints, for example,
     * resStringPendingCount is formatted with 3; the ALL slot uses the size of the whole input
     * list.
     */
    private fun updateTitles(
        allWaypoints: List<Waypoint>,
        allPods: Map<Long, Pod>
    ): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..5) {
            list.add("")
        }
        for (id in listOf(
            ALL_WAYPOINTS,
            PENDING_WAYPOINTS,
            COMPLETED_WAYPOINTS,
            FAILED_WAYPOINTS,
            PARTIAL_WAYPOINTS
        )) {
            list[id.ordinal] = when (id) {
                PENDING_WAYPOINTS -> {
                    java.lang.String.format(
                        resStringPendingCount, getWaypointsByType(
                            id, allWaypoints, allPods
                        ).size
                    )
                }
                COMPLETED_WAYPOINTS -> {
                    java.lang.String.format(
                        resStringCompletedCount, getWaypointsByType(
                            id, allWaypoints, allPods
                        ).size
                    )
                }
                FAILED_WAYPOINTS -> {
                    java.lang.String.format(
                        resStringFailedCount, getWaypointsByType(
                            id, allWaypoints, allPods
                        ).size
                    )
                }
                PARTIAL_WAYPOINTS -> {
                    java.lang.String.format(
                        resStringPartialCount, getWaypointsByType(
                            id, allWaypoints, allPods
                        ).size
                    )
                }
                ALL_WAYPOINTS -> {
                    java.lang.String.format(
                        resStringAllCount, getWaypointsByType(
                            id, allWaypoints, allPods
                        ).size
                    )
                }
            }
        }
        return list
    }

    /**
     * Sends each status type to its WaypointListUtil split together with the current
     * lockedJobIdSet. The when is exhaustive over FragmentId, so a new constant will not compile
     * until it is handled here.
     */
    private fun getWaypointsByType(
        type: FragmentId,
        allWaypoints: List<Waypoint>,
        allPods: Map<Long, Pod>
    ): List<Waypoint> {
        return when (type) {
            PENDING_WAYPOINTS ->
                WaypointListUtil.getPendingWaypoints(
                    allWaypoints,
                    allPods,
                    lockedJobIdSet
                )
            COMPLETED_WAYPOINTS ->
                WaypointListUtil.getCompletedWaypoints(
                    allWaypoints,
                    allPods,
                    lockedJobIdSet
                )
            FAILED_WAYPOINTS ->
                WaypointListUtil.getFailedWaypoints(
                    allWaypoints,
                    allPods,
                    lockedJobIdSet
                )
            PARTIAL_WAYPOINTS ->
                WaypointListUtil.getPartialCompletedWaypoints(
                    allWaypoints,
                    allPods,
                    lockedJobIdSet
                )
            ALL_WAYPOINTS ->
                allWaypoints
        }
    }

    /**
     * An empty constraint returns a new mutable copy of the input, so each filtered LiveData gets
     * its own list instance; a non-empty one goes to filterWaypointsByKeyWords.
     */
    private fun filterWaypoints(
        waypoints: List<Waypoint>,
        constraint: String
    ): List<Waypoint> {
        return if (constraint.isNotEmpty()) {
            WaypointListUtil.filterWaypointsByKeyWords(
                constraint,
                waypoints
            )
        } else {
            waypoints.toMutableList()
        }
    }

    /**
     * Null while routeId is unset; otherwise the route is looked up by id through the interactor.
     */
    fun getRoute(): Route? {
        return if (routeId != null) {
            waypointInteractor.getRouteById(routeId!!)
        } else {
            null
        }
    }

    /**
     * Only stores the choice. sortStr picks it up the next time updateSortFromSharedPreferences
     * runs, which in this class is at construction and on each timer tick.
     */
    fun setWaypointsSortedBy(sort: Sorts) {
        sharedPreferences.setPreference("WAYPOINT_SORTED_BY", sort.name)
    }

    /**
     * Marks IS_ROUTES_SYNCING, starts RouteService with isSyncOnlyRoutes set to true and shows
     * SYNCING. The outcome comes back later as a SyncEvent on the bus, handled by
     * onRouteSyncedEvent.
     */
    fun onFcmSyncRouteEvent() {
        sharedPreferences.setPreference("PENDING_ROUTE_SYNC", false)
        sharedPreferences.setPreference("IS_ROUTES_SYNCING", true)
        val data: MutableMap<String, Any> = HashMap()
        data["isSyncOnlyRoutes"] = true
        serviceManager.initiateService(
            RouteService::class.java, data,
            "RouteService"
        )
        updateValue(
            syncStatus,
            SyncStatusResult(SyncStatus.SYNCING)
        )
    }

    /**
     * Stops RouteService in every case, then picks one status in this order: success, then
     * errorMessage, then invalidLatLongWaypointId, then SYNC_OTHER_ERROR. A success with a
     * duplicate message gives SYNC_ERROR_DUPLICATE. A failed event that carries both an error
     * message and an invalid waypoint id reports SYNC_ERROR_MESSAGE only.
     */
    fun onRouteSyncedEvent(event: SyncEvent) {
        Log.i(LOG_TAG, "Route Sync Event")
        serviceManager.stopService(RouteService::class.java)
        val result: SyncStatusResult
        if (event.isSuccess) {
            Log.i(
                LOG_TAG, "Route Sync Event is Success")
            // Set for both success outcomes, including the duplicate case, so the next onResume
            // reloads the lists when no sync is pending.
            sharedPreferences.setPreference("PENDING_ROUTE_REFRESH", true)
            if (event.duplicateWaypointsMessage != null) {
                Log.i(
                    LOG_TAG, "Route Sync Event Found Duplicate WP")
                result = SyncStatusResult(
                    SyncStatus.SYNC_ERROR_DUPLICATE, event.duplicateWaypointsMessage
                )
            } else {
                result = SyncStatusResult(SyncStatus.SYNC_SUCCESS)
            }
        } else if (event.errorMessage != null) {
            Log.i(
                LOG_TAG, "Route Sync Event failed with message: " + event.errorMessage)
            result = SyncStatusResult(
                SyncStatus.SYNC_ERROR_MESSAGE,
                event.errorMessage
            )
        } else if (event.invalidLatLongWaypointId != null) {
            Log.i(
                LOG_TAG, "Route Sync Event failed with latlong: " + event.invalidLatLongWaypointId)
            // The message argument is null and the invalid waypoint id is passed third.
            result = SyncStatusResult(
                SyncStatus.SYNC_INVALID_LAT_LONG,
                null,  event.invalidLatLongWaypointId
            )
        } else {
            Log.i(
                LOG_TAG, "Route Sync Event failed with error")
            result = SyncStatusResult(SyncStatus.SYNC_OTHER_ERROR)
        }
        updateValue(syncStatus, result)
    }

    fun onJobUpdated() {
        updateWaypointLists()
    }

    /**
     * Does nothing until routeId is set. The waypoints are read on the IO dispatcher and posted to
     * allWaypoints as a map, then allPods is posted. The mediator chain set up in setupLiveData
     * recomputes when these values reach the main thread.
     */
    fun updateWaypointLists() {
        if (routeId == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // routeId is a var, so it is read again with a null check inside the coroutine, which
            // may run after it has changed.
            routeId?.let { routeId ->
                val waypoints = waypointInteractor.getWaypointsByRouteId(routeId)
                // Each waypoint's jobs are read while still on the IO dispatcher, before the map
                // is posted.
                for (waypoint in waypoints) {
                    waypoint.jobs
                }
                allWaypoints.postValue(WaypointListUtil.toWaypointMap(waypoints))
                Log.d(
                    LOG_TAG, "Posted Value")
                allPods.postValue(waypointInteractor.allPods)
                Log.d(
                    LOG_TAG, "Posted Value all pods")
            }
        }
        // Refreshed on the calling thread right after the launch, without waiting for the
        // coroutine; the status splits use it the next time their sources fire.
        lockedJobIdSet = waypointInteractor.lockedJobIdSet()
    }

    /**
     * Set Is Remind Waypoint
     */
    fun setRemindedWaypoint(waypoint: Waypoint) {
        // Stores the flag for one waypoint by id through the interactor; the allWaypoints map is
        // not changed here.
        waypointInteractor.setIsRemindedWaypoint(waypoint.id, true)
    }

    /**
     * Flags every waypoint object held in allWaypoints, then re-emits the same map so
     * sortedWaypoints and everything after it recompute.
     */
    fun setAllRemindedWaypoints() {
        allWaypoints.value?.forEach { (_, wp) ->
            wp.setIsRemindedLateWaypoint(true)
        }
        updateValue(allWaypoints, allWaypoints.value)
    }

    /**
     * Counts parcels that are not van-inbounded in jobs whose mode is DELIVERY and whose status is
     * PENDING, both compared ignoring case. Locked jobs and null parcels are skipped, and a null
     * job makes the !! throw. For example, a pending delivery job with three parcels, one of them
     * inbounded, gives 2, or 0 if that job is locked.
     */
    fun getUnscannedParcelCount(waypoints: List<Waypoint>): Int {
        var count = 0
        for (waypoint in waypoints) {
            for (job in waypoint.jobs) {
                if (job!!.mode.equals("DELIVERY", true) &&
                    job.status.equals(StatusValue.PENDING.toString(), true)
                ) {
                    val isLocked = waypointInteractor.isJobLocked(job.id)
                    // The result is compared with true, so both false and null count as unlocked.
                    if (isLocked == true) {
                        continue
                    }
                    for (parcel in job.parcels) {
                        if (parcel != null) {
                            if (!parcel.isVanInbounded) {
                                count++
                            }
                        }
                    }
                }
            }
        }
        return count
    }

    companion object {
        /**
         * 1800000 ms is 30 × 60 × 1000, the repeat period passed to Timer.schedule.
         */
        const val HALF_AN_HOUR_INTERVAL_MILLIS = 1800000L
        const val LOG_TAG = "WAYPOINT_VIEWMODEL"
        /**
         * Derived from the enum, so it changes with the number of FragmentId constants.
         */
        val NUM_OF_TABS = FragmentId.values().size

        /**
         * Exhaustive over Sorts; each constant maps to a fixed lowercase tag.
         */
        fun sortToLogString(sort: Sorts): String {
            return when (sort) {
                Sorts.SORT_BY_SEQUENCE -> "sort_by_sequence"
                Sorts.SORT_BY_DISTANCE -> "sort_by_distance"
                Sorts.SORT_BY_TIMESLOT -> "sort_by_time_slot"
            }
        }
    }

    /**
     * Only IS_DEVICE_TIME_INACCURATE is handled. It is read from the changed preferences with
     * false as the default, so unlike onResume this path can also clear the flag.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "IS_DEVICE_TIME_INACCURATE" && prefs != null) {
            updateValue(
                isDeviceTimeInaccurate, prefs.getBoolean(
                    "IS_DEVICE_TIME_INACCURATE", false
                )
            )
        }
    }

    /**
     * Only writes the preference; isDeviceTimeInaccurate follows through onSharedPreferenceChanged
     * while the listener is registered, or on the next onResume when the value is true.
     */
    fun setIsDeviceTimeInaccurate(isDeviceTimeInaccurate: Boolean) {
        sharedPreferences.setPreference("IS_DEVICE_TIME_INACCURATE", isDeviceTimeInaccurate)
    }
}
