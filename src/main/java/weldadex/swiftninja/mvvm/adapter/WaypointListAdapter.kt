/*
 * Shows one tab's filtered waypoints in a RecyclerView, reading items and count straight from the
 * view model's per-tab LiveData rather than from a submitted list. attachListeners watches that
 * list and the pod map, and whenever both hold values the adapter redraws every row and rebuilds
 * its countdown table of pending, not-yet-late waypoints keyed by row index. A handler-driven
 * runnable then ticks once a second, dropping expired entries, nudging the view model when
 * something has expired or is near expiry, and sending timer-only payloads so bound rows redraw
 * just their hh:mm:ss text. Row taps show a blocking message or a duplicate-waypoint dialog, or
 * open the waypoint details screen.
 */
package weldadex.swiftninja.mvvm.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.WaypointListViewBinding
import weldadex.swiftninja.models.Pod
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.mvvm.enums.SyncStatus
import weldadex.swiftninja.mvvm.enums.WaypointStatus
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointViewModel
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.utils.RouteUtil
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

class WaypointListAdapter(
    val context: Context,
    val viewModel: WaypointViewModel,
    val tabPosition: Int,
) : ListAdapter<Waypoint, WaypointListAdapter.WaypointViewHolder>(diffCallback) {

    private var countdownRunning = false
    /**
     * Maps row index to Pair(expiry millis parsed from timeWindowEnd, isWaypointRunningLate
     * result); it is rebuilt from scratch on each list or pod change, because the indexes are only
     * valid for the list they came from.
     */
    private val runningLateWaypointExpiryMap = ConcurrentHashMap<Int, Pair<Long, Boolean>>()
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the adapter; the notifyItemChanged calls in the tick need that to be the main thread.
     */
    private val lateWaypointsHandler = Handler()
    enum class WaypointViewChangeTypes {
        TIMER_CHANGE,
        FULL_VIEW_CHANGE
    }

    /**
     * Bind payload: TIMER_CHANGE carries the expiry millis to render, and FULL_VIEW_CHANGE carries
     * null and forces performFullBind.
     */
    class WaypointViewChange(val type: WaypointViewChangeTypes, val expiryTime: Long?)

    companion object {
        private const val COUNTDOWN_TIMER_INTERVAL = 1000L
        private val diffCallback = object : DiffUtil.ItemCallback<Waypoint>() {
            override fun areItemsTheSame(oldItem: Waypoint, newItem: Waypoint): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Waypoint, newItem: Waypoint): Boolean {
                return oldItem == newItem
            }

            // Any content change reported by DiffUtil asks for a full rebind, never a timer-only
            // one.
            override fun getChangePayload(oldItem: Waypoint, newItem: Waypoint): Any {
                return WaypointViewChange(WaypointViewChangeTypes.FULL_VIEW_CHANGE, null)
            }
        }
    }

    /**
     * Each observer calls onListChange only once the other LiveData also has a value. The first
     * draw therefore waits for whichever of the waypoint list and the pod map arrives last, and
     * each later change to either one redraws with the latest of both.
     */
    fun attachListeners(owner: LifecycleOwner) {
        owner.observe(viewModel.filteredWaypointsByTabId[tabPosition]) {
            viewModel.allPodsMap.value?.let { allPodsMap ->
                onListChange(it, allPodsMap)
            }
        }

        owner.observe(viewModel.allPodsMap) {
            viewModel.filteredWaypointsByTabId[tabPosition].value?.let { currentWaypoints ->
                onListChange(currentWaypoints, it)
            }
        }
    }

    private val lateWaypointsCountdownRunnable = object : Runnable {
        override fun run() {
            val currentTimestamp = DateTimeUtil.getCurrentTimeMillis()
            // removeAll on the live entry set deletes expired countdowns from the map itself and
            // reports whether any were removed.
            val timesUp =
                runningLateWaypointExpiryMap.entries.removeAll { it.value.first - currentTimestamp <= 0 }
            // Entries whose flag is false and that expire within the next hour (3600000 ms); for
            // example an expiry 30 minutes away qualifies, and one 90 minutes away does not.
            val refresh = runningLateWaypointExpiryMap.entries.filter {
                !it.value.second && it.value.first - currentTimestamp <= 3600000
            }
            if (timesUp || refresh.isNotEmpty()) {
                // Only notify viewmodel that the data has changed
                // if timesUp is true or refresh is not empty
                viewModel.nonSyncPodWaypoints.value = viewModel.nonSyncPodWaypoints.value
            }

            // Every remaining entry gets a timer payload, so its bound row redraws only the
            // countdown text; the rows removed above get no further ticks.
            for ((index, value) in runningLateWaypointExpiryMap) {
                val expiryTime = value.first
                val isNormalWaypoint = value.second
                notifyItemChanged(index, WaypointViewChange(
                    WaypointViewChangeTypes.TIMER_CHANGE,
                    expiryTime
                ))
            }

            // Stop once no countdowns are left, otherwise tick again
            if (runningLateWaypointExpiryMap.isEmpty()) {
                countdownRunning = false
            } else {
                // Reposting this same runnable keeps a single one-second loop going;
                // removeCallbacksAndMessages(null) is what breaks it.
                lateWaypointsHandler.postDelayed(this, COUNTDOWN_TIMER_INTERVAL)
            }
        }
    }

    /**
     * There is a single view type, so every row uses WaypointListViewBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    private fun onListChange(filteredWaypoints: List<Waypoint>?, allPodsMap: Map<Long, Pod>?) {
        if (filteredWaypoints != null && allPodsMap != null) {
            // The full redraw comes before the countdown rebuild, which replaces any pending tick
            // and starts a fresh one at once.
            notifyDataSetChanged()
            resetCountdowns(filteredWaypoints, allPodsMap)
        }
    }

    private fun resetCountdowns(filteredWaypoints: List<Waypoint>, allPodsMap: Map<Long, Pod>) {
        // The pending tick is cancelled first so a loop left over from the previous list cannot
        // send timer payloads for its indexes.
        lateWaypointsHandler.removeCallbacksAndMessages(null)
        runningLateWaypointExpiryMap.clear()

        val currentTimestamp = DateTimeUtil.getCurrentTimeMillis()

        for ((index, waypoint) in filteredWaypoints.withIndex()) {
            val status = WaypointListUtil.getWaypointStatus(
                waypoint,
                allPodsMap,
                viewModel.lockedJobIdSet
            )

            // Only pending waypoints that isWaypointLate rejects get a countdown; status is
            // derived from the pod map and the locked job ids.
            if (status == WaypointStatus.STATUS_PENDING && !WaypointListUtil.isWaypointLate(waypoint)) {
                val expiryTime = WaypointListUtil.dateStringToMillis(waypoint.timeWindowEnd)
                // A window end that is already past is skipped, so the tick never starts with an
                // expired entry.
                if (expiryTime > currentTimestamp) {
                    val isNormalWaypoint = WaypointListUtil.isWaypointRunningLate(waypoint)
                    runningLateWaypointExpiryMap[index] = Pair(expiryTime, isNormalWaypoint)
                }
            }
        }

        // Posted even when nothing was added; with an empty map the first tick just sets
        // countdownRunning to false and stops.
        lateWaypointsHandler.post(lateWaypointsCountdownRunnable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val binding = WaypointListViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WaypointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        // Passes an empty payload list, which the three-argument overload treats as a full bind.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
        holder: WaypointViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads can arrive merged, so one FULL_VIEW_CHANGE among them wins over any number of
        // timer changes.
        var fullViewUpdate = payloads.isEmpty()

        for (payload in payloads) {
            if (payload is WaypointViewChange) {
                if (payload.type == WaypointViewChangeTypes.FULL_VIEW_CHANGE) {
                    fullViewUpdate = true
                    break
                }
            }
        }

        if (fullViewUpdate) {
            // Perform a full update
            performFullBind(holder, position)
        } else {
            val currentTimestamp = DateTimeUtil.getCurrentTimeMillis()
            // This branch is only reached with a non-empty list that holds no full change, so the
            // first payload is taken as the timer change with a non-null expiryTime.
            val expiry = payloads[0] as WaypointViewChange

            // The remaining whole seconds are split into hh:mm:ss. For example, 3725000 ms left
            // gives 3725 s, then secs 5, mins 62 % 60 = 2 and hrs 1, shown as 01:02:05. Hours wrap
            // at 24, so whole days are not shown.
            val time = (expiry.expiryTime!! - currentTimestamp) / 1000
            val secs = (time % 60)
            val mins = (time / 60 % 60)
            val hrs = (time / 3600 % 24)
            holder.binding.textRunningLateWaypointCountdownTimer.text =
                String.format("%02d:%02d:%02d", hrs, mins, secs)
        }
    }

    /**
     * fakePosition indexes the view model's tab list directly, so it has to fall within that list,
     * whose size getItemCount reports.
     */
    private fun performFullBind(
        holder: WaypointViewHolder,
        fakePosition: Int
    ) {
        val listToUse = viewModel.filteredWaypointsByTabId[tabPosition]
        // The !! needs the tab LiveData to hold a list whenever rows are bound; getItemCount
        // returns 0 otherwise, so no bind reaches this line.
        val waypoint = listToUse.value!![fakePosition]

        // Status is computed once here and passed to the updaters that depend on it; a missing pod
        // map counts as empty.
        val status = WaypointListUtil.getWaypointStatus(
            waypoint,
            viewModel.allPodsMap.value ?: HashMap(),
            viewModel.lockedJobIdSet
        )
        val parent = holder.binding

        val textViewTimeWindow: TextView = parent.textViewTimeWindow
        // Rendered as the start, a hyphen, then the end, with no spaces.
        textViewTimeWindow.text = waypoint.timeWindowStart + "-" + waypoint.timeWindowEnd

        // Set timeslot color code
        val timeslotColorCode: View = parent.layoutTimeslotColorCode
        val color = WaypointListUtil.getTimeslotColorCode(waypoint)
        timeslotColorCode.setBackgroundColor(ContextCompat.getColor(context, color))

        val routeStarted = RouteUtil.isRouteStarted(viewModel.getRoute())
        updateBackgroundColor(parent, context, waypoint, routeStarted, status)
        updateParcels(parent, context, waypoint)
        updateAddressName(parent, waypoint)
        updatePriority(parent, context, waypoint)
        updateRsvn(parent, context, waypoint, status)
        updateOtherTags(parent, waypoint)
        updateLateness(parent, context, waypoint, status)
    }

    /**
     * Holds the inflated row binding; the click handler is wired once and reads the position at
     * click time, so a recycled holder acts on whichever row it currently shows.
     */
    inner class WaypointViewHolder(val binding: WaypointListViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps are ignored entirely while a sync is in progress.
                if (viewModel.syncStatus.value?.status == SyncStatus.SYNCING) {
                    return@setOnClickListener
                }

                val position = adapterPosition
                if (!binding.root.isClickable || !binding.root.isEnabled) {
                    return@setOnClickListener
                }

                // NO_POSITION occurs while the holder is being removed or a layout is pending, and
                // the tap is dropped then.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // A null tab list throws NullPointerException here instead of ignoring the tap.
                val filteredList = viewModel.filteredWaypointsByTabId[tabPosition].value
                    ?: throw NullPointerException()
                val waypoint = filteredList[adapterPosition]
                val status = WaypointListUtil.getWaypointStatus(
                    waypoint,
                    viewModel.allPodsMap.value ?: HashMap(),
                    viewModel.lockedJobIdSet
                )
                // The checks run in order and the first match wins: route not started, then a
                // non-reservation waypoint with no transactions, then rejected, then cancelled;
                // null lets the tap continue.
                val stringResId: Int? =
                    if (!RouteUtil.isRouteStarted(viewModel.getRoute())) {
                        R.string.message_route_not_started
                    } else if (WaypointListUtil.isWaypointNonReservationAndHasNoTransactions(
                            waypoint
                        )
                    ) {
                        R.string.message_waypoint_no_jobs
                    } else if (status == WaypointStatus.STATUS_REJECTED) {
                        R.string.message_waypoint_rejected
                    } else if (status == WaypointStatus.STATUS_CANCELLED) {
                        R.string.message_waypoint_cancelled
                    } else {
                        null
                    }

                if (stringResId != null) {
                    ToastUtil.launchToast(
                        context,
                        context.resources.getString(stringResId),
                        Toast.LENGTH_LONG
                    )
                    return@setOnClickListener
                }

                // A duplicated id only shows a dialog with the id formatted into the message and
                // never opens the details screen.
                if (WaypointListUtil.isDuplicatedWaypoint(waypoint.id)) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                    val messageToPopulate: String =
                        context.resources.getString(R.string.message_duplicate_waypoint)
                    val message = String.format(messageToPopulate, waypoint.id)

                    builder.setMessage(message)
                        .setPositiveButton(context.resources.getString(R.string.positive_text),
                            null)
                    // The cast requires the adapter's context to be an Activity; the dialog is
                    // skipped while that Activity is finishing.
                    if (!(context as Activity).isFinishing) {
                        val dialog: AlertDialog = builder.create()
                        dialog.show()
                    }
                } else {
                    startWaypointDetailsActivity(waypoint.id)
                }
            }
        }
    }

    internal fun startWaypointDetailsActivity(waypointId: Long) {
        // An id of 0 opens nothing.
        if (waypointId == 0L) {
            return
        }

        val intent = Intent(context, WaypointDetailsActivity::class.java).apply {
            // The id is sent as an Int extra, so the Long is narrowed by toInt; routeId is sent as
            // a Serializable extra.
            putExtra("waypointId", waypointId.toInt())
            putExtra("routeId", viewModel.routeId as Serializable?)
        }
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        // The count comes from the view model's tab list, not from ListAdapter's own list; a null
        // list shows no rows.
        return viewModel.filteredWaypointsByTabId[tabPosition].value?.size ?: 0
    }

    /**
     * Posts one tick right away; pair it with removeCountdownTimer so that only one tick loop is
     * pending at a time.
     */
    fun resumeCountdownTimer() {
        lateWaypointsHandler.post(lateWaypointsCountdownRunnable)
    }

    /**
     * Clears every callback and message on this handler, which stops the countdown loop until
     * resumeCountdownTimer or the next list change.
     */
    fun removeCountdownTimer() {
        lateWaypointsHandler.removeCallbacksAndMessages(null)
    }
}
