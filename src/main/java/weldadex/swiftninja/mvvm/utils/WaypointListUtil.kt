/*
 * Builds what a waypoint list shows from Waypoint records and their jobs and parcels: shortened
 * addresses and names, timeslot icons and colours, job and cash tallies, verification flags and
 * one derived WaypointStatus. getWaypointStatus is the core, and the pending, completed, failed,
 * partial, late and running-late filters all go through it. Those filters take a
 * waypoint-id-to-Pod map and a set of locked job ids, which callers build once (toWaypointIdMap)
 * and pass down; the one-argument overloads instead fetch both through the interactor on every
 * call. Time checks turn time-window strings into millis on today's date using one shared
 * Calendar. The sort helpers reorder the caller's own mutable list in place by distance from the
 * last known location, lateness, timeslot or sequence.
 */
package weldadex.swiftninja.mvvm.utils

import android.location.Location
import android.location.LocationManager
import java.util.Calendar
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.enums.CallToActions
import weldadex.swiftninja.enums.JobSyncingState
import weldadex.swiftninja.enums.PodSyncingState
import weldadex.swiftninja.enums.StatusValue
import weldadex.swiftninja.enums.VerificationMode
import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl
import weldadex.swiftninja.models.Job
import weldadex.swiftninja.models.Parcel
import weldadex.swiftninja.models.Pod
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.models.WaypointDao
import weldadex.swiftninja.mvvm.enums.WaypointStatus
import weldadex.swiftninja.utils.DateTimeUtil

object WaypointListUtil {

    const val LOG_TAG = "WAYPOINT_LIST_UTIL"

    // A waypoint counts as running late when its end time is less than this many milliseconds away
    const val RUNNING_LATE_WAYPOINT_CUTOFF = 3_600_000L // 60 minutes in milliseconds

    /**
     * Budget shared by address1 and address2 together, not a limit for each one.
     */
    const val MAX_ADDRESS_CHAR_COUNT = 42
    const val MAX_NAME_LENGTH = 30
    /**
     * Single Calendar reused by every dateStringToMillis call; each call first resets it to the
     * current time, so no result carries over from an earlier call, but the object itself is
     * shared mutable state.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Used only by the deprecated lookups that load every pod and every locked job id.
     */
    private val interactor = WaypointInteractorImpl()

    /**
     * Appends address1 and then address2 with no separator, and ends each with "..." when it runs
     * past its budget. Example: a 30-char address1 and a 20-char address2 give all of address1,
     * then 12 chars of address2 plus "...". If address1 alone is over 42, address2's budget clamps
     * to 0, so only "..." stands for it.
     */
    fun formatWaypointAddress(address1: String?, address2: String?): String {
        val formattedAddress = StringBuilder()
        if (address1 != null && address1.isNotEmpty()) {
            formattedAddress.append(
                address1.substring(
                    0,
                    Math.min(
                        MAX_ADDRESS_CHAR_COUNT,
                        address1.length))
            )
            if (address1.length > MAX_ADDRESS_CHAR_COUNT) {
                formattedAddress.append("...")
            }
        }
        if (address2 != null && address2.isNotEmpty()) {
            // The budget subtracts address1's full length, not the shortened length that was
            // appended.
            val remainingAddressCharLength = MAX_ADDRESS_CHAR_COUNT - (address1?.length ?: 0)
            val maxCharLength = Math.max(remainingAddressCharLength, 0)
            formattedAddress.append(
                address2.substring(
                    0,
                    Math.min(
                        maxCharLength,
                        address2.length))
            )
            if (address2.length > maxCharLength) {
                formattedAddress.append("...")
            }
        }
        return formattedAddress.toString()
    }

    /**
     * Null or empty parts are dropped before joining, so no double spaces appear; a waypoint with
     * none of the three gives an empty string.
     */
    fun joinWaypointAddress(waypoint: Waypoint): String {
        val allAddress = ArrayList<String?>()
        allAddress.add(waypoint.address1)
        allAddress.add(waypoint.address2)
        allAddress.add(waypoint.postalCode)
        allAddress.removeAll { item -> item == null || item.isEmpty() }
        return allAddress.joinToString(" ")
    }

    fun formatName(name: String?): String {
        if (name == null || name.isEmpty()) {
            return ""
        }
        var formattedName: String = name

        // A 35-char name becomes its first 27 chars plus "...", 30 in all, which matches
        // MAX_NAME_LENGTH.
        if (formattedName.length > MAX_NAME_LENGTH) {
            formattedName = formattedName.substring(0, MAX_NAME_LENGTH - 3) + "..."
        }
        return formattedName
    }

    /**
     * Both ends are trimmed and the key is lowercased, so " 3 PM " and "6 pm" match "3 pm - 6 pm".
     * Any unlisted window, including 9 am - 10 pm, gets the transparent colour resource instead of
     * an icon.
     */
    fun getTimeslotIcon(start: String, end: String): Int {
        val timeSlotKey = "${start.trim()} - ${end.trim()}"
        return when (timeSlotKey.lowercase()) {
            "9 am - 12 pm" ->
                R.drawable.day_slot
            "12 pm - 3 pm" ->
                R.drawable.timeslot_12to3
            "3 pm - 6 pm" ->
                R.drawable.clock
            "9 am - 6 pm" ->
                R.drawable.timeslot_9to6
            "6 pm - 10 pm" ->
                R.drawable.moon
            "9 am - 10 pm" -> {
                android.R.color.transparent
            }
            else ->
                android.R.color.transparent
        }
    }

    fun getTimeslotColorCode(waypoint: Waypoint): Int {

        // Waypoints with pickups get no timeslot colour
        if (getJobPickupCount(waypoint).toInt() != 0) {
            return R.color.time_slot_none
        }

        // Unlike getTimeslotIcon, the parts are not trimmed here, so the window strings must
        // already be in the exact spaced form, such as "9 AM" and "12 PM", to match after
        // lowercasing.
        val timeSlotKey = "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}"

        return when (timeSlotKey.lowercase()) {
            "9 am - 12 pm" ->
                R.color.time_slot_9_12
            "12 pm - 3 pm" ->
                R.color.time_slot_12_3
            "3 pm - 6 pm" ->
                R.color.time_slot_3_6
            "9 am - 6 pm" ->
                R.color.time_slot_9_6
            "6 pm - 10 pm" ->
                R.color.time_slot_6_10
            else ->
                R.color.time_slot_none
        }

    }

    /**
     * Takes the text before the first dash; input with no dash comes back whole, trimmed and
     * uppercased, so "9 am" gives "9 AM".
     */
    fun getStartTime(timeWindow: String): String {
        val split = timeWindow.split("-")
        if (split.isEmpty()) {
            return ""
        }
        return split[0].trim().uppercase()
    }

    /**
     * Gives "" when there is no dash; with more than one dash, only the second segment is used.
     */
    fun getEndTime(timeWindow: String): String {
        val split = timeWindow.split("-")
        if (split.size < 2) {
            return ""
        }
        return split[1].trim().uppercase()
    }

    /**
     * Example: jobs with delivery counts 2 and 1 and pickup counts 0 and 4 give "3 D 4 P".
     */
    fun getJobCountDetail(waypoint: Waypoint): String {
        val pickupCountStr = getJobPickupCount(waypoint)
        val deliveryCountStr = getJobDeliveryCount(waypoint)
        return deliveryCountStr + " D " + pickupCountStr + " P"
    }

    /**
     * Sum of the pickup counts of all the waypoint's jobs.
     */
    fun getJobPickupCount(waypoint: Waypoint): String {
        var pickupCount = 0
        // A null jobs list, or a null count on a job, adds 0.
        waypoint.jobs?.forEach { pickupCount += (it.pickupCount ?: 0) }

        return pickupCount.toString()
    }

    fun getJobDeliveryCount(waypoint: Waypoint): String {
        var count = 0
        val jobs = waypoint.jobs
        if (jobs != null) {
            for (job in jobs) {
                count += job.deliveryCount ?: 0
            }
        }
        return count.toString()
    }

    fun hasCod(waypoint: Waypoint): Boolean {
        // Any parcel with a non-null cod counts, even an amount of 0.0; the mode comparison is
        // case-sensitive.
        return waypoint.jobs.any {
            it.mode == "DELIVERY" && it.parcels.any { parcel -> parcel.cod != null }
        }
    }

    /**
     * Calculate Cod total of all the parcels
     *
     * @param waypoint
     * @return total cod sum of all parcels
     */
    fun getCodTotal(waypoint: Waypoint): Double {
        // Null cod adds 0.0, and cod on pickup and delivery jobs alike is summed. Example: parcels
        // with cod 10.5, null and 4.0 give 14.5.
        return waypoint.jobs.sumOf { job ->
            job.parcels.sumOf { parcel ->
                parcel.cod ?: 0.0
            }
        }
    }

    /**
     * Same test as hasCod but for PICK_UP jobs; it reads the parcel's cod field, not cashPickup.
     */
    fun hasCop(waypoint: Waypoint): Boolean {
        return waypoint.jobs.any {
            it.mode == "PICK_UP" && it.parcels.any { parcel -> parcel.cod != null }
        }
    }

    /**
     * A null cashPickup maps to -1.0, so only strictly positive amounts count and 0.0 does not.
     */
    fun hasCashPickup(waypoint: Waypoint): Boolean {
        return waypoint.jobs.any { job ->
            job.parcels.any {
                (it.cashPickup ?: -1.0) > 0.0
            }
        }
    }

    fun hasReservation(waypoint: Waypoint): Boolean {
        return waypoint.jobs.any { job ->
            job.type == "RESERVATION"
        }
    }

    /**
     * True if any parcel enforces verification, is RTS, or names a verification mode other than
     * NONE; a null mode is treated as NONE.
     */
    fun isDeliveryProofRequired(jobs: List<Job>): Boolean {
        return jobs.any { job ->
            job.parcels.any { parcel ->
                val isEnforceDeliveryVerification = if (parcel.enforceDeliveryVerification == true) true else false
                val isRTS = if (parcel.rts == true) true else false
                val hasVerificationMode =
                    if (parcel.deliveryVerificationMode == null || parcel.deliveryVerificationMode == VerificationMode.NONE.toString()) false else true

                isEnforceDeliveryVerification || isRTS || hasVerificationMode
            }
        }
    }

    /**
     * True when some parcel allows doorstep drop-off, does not enforce verification, is not RTS
     * and has a mode exactly equal to NONE. Unlike isDeliveryProofRequired, a null mode here makes
     * the parcel fail the test.
     */
    fun isPreATL(jobs: List<Job>): Boolean {
        return jobs.any { job ->
            job.parcels.any { parcel ->
                val isAllowDoorstepDropoff = parcel.allowDoorstepDropoff ?: false
                val isEnforceDeliveryVerification = parcel.enforceDeliveryVerification ?: false
                val requiredDeliveryVerificationMode = parcel.deliveryVerificationMode
                val isRtsParcel = parcel.rts ?: false

                isAllowDoorstepDropoff && !isEnforceDeliveryVerification && requiredDeliveryVerificationMode == VerificationMode.NONE.toString() && !isRtsParcel
            }
        }
    }

    /**
     * A null mode defaults to NONE, so only parcels with an explicit AGE mode, enforced
     * verification and no doorstep drop-off qualify.
     */
    fun requiresAgeVerification(jobs: List<Job>): Boolean {
        return jobs.any { job ->
            job.parcels.any { parcel ->
                val isAllowDoorStepDropOff = parcel.allowDoorstepDropoff ?: false
                val isEnforceDeliveryVerification = parcel.enforceDeliveryVerification ?: false
                val deliveryVerificationMode = parcel.deliveryVerificationMode ?: VerificationMode.NONE.toString()
                !isAllowDoorStepDropOff && isEnforceDeliveryVerification && deliveryVerificationMode == VerificationMode.AGE.toString()
            }
        }
    }

    @Deprecated(
        "This results in a database call which is very expensive. Use a local copy of allPodsMap instead",
        level = DeprecationLevel.WARNING
    )
    /**
     * Loads every pod through the interactor on each call and keys it by waypoint id.
     */
    private fun obtainAllPodsMap(): Map<Long, Pod> {
        val allPods = interactor.allPods
        return toWaypointIdMap(allPods)
    }

    @Deprecated(
        "This results in a database call which is very expensive. Use a localcopy of lockedJobs instead",
        level = DeprecationLevel.WARNING
    )
    private fun obtainLockedJobSet(): Set<Long> {
        return interactor.lockedJobIdSet()
    }

    @Deprecated(
        "Call getWaypointStatus(waypoint, allPodsMap, lockedJobSet) specifying allPodsMap instead",
        level = DeprecationLevel.WARNING
    )
    /**
     * Wraps the three-argument overload and fetches pods and locked job ids again on each call; in
     * loops, build both once and call the overload instead.
     */
    fun getWaypointStatus(waypoint: Waypoint): WaypointStatus {
        return getWaypointStatus(waypoint, obtainAllPodsMap(), obtainLockedJobSet())
    }

    @Deprecated(
        "Call isSyncPodWaypointSyncing(waypoint, allPodsMap, lockedJobSet) specifying allPodsMap instead",
        level = DeprecationLevel.WARNING
    )
    fun isSyncPodWaypointSyncing(syncPodWaypoint: Waypoint): Boolean {
        return isSyncPodWaypointSyncing(syncPodWaypoint, obtainAllPodsMap())
    }

    @Deprecated(
        "Call isSyncPodWaypointSyncError(waypoint, allPodsMap, lockedJobSet) specifying allPodsMap instead",
        level = DeprecationLevel.WARNING
    )
    /**
     * Gives the same result as the map-based overload below; the job-state check returns before
     * the pod load happens.
     */
    fun isSyncPodWaypointSyncError(syncPodWaypoint: Waypoint): Boolean {
        if (syncPodWaypoint.jobSyncingState == JobSyncingState.SYNC_ERROR) {
            return true
        }

        val allPodsMap = obtainAllPodsMap()
        return getPodSyncingState(syncPodWaypoint.id, allPodsMap) == PodSyncingState.SYNC_ERROR
    }

    /**
     * Checks run in a fixed order and the first match wins: job syncing state, then pod state,
     * then no jobs, then any locked job, then a reservation, then job tallies. So a waypoint whose
     * jobs are all done still shows SYNCING or OFFLINE while a sync is outstanding. Changing this
     * order changes which list getPendingWaypoints and the other filters put a waypoint in.
     */
    fun getWaypointStatus(
        waypoint: Waypoint,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): WaypointStatus {
        val jobCount = waypoint.jobs.size

        when (waypoint.jobSyncingState) {
            JobSyncingState.SYNCING -> return WaypointStatus.STATUS_SYNCING
            JobSyncingState.SYNC_ERROR -> return WaypointStatus.STATUS_SYNC_ERROR
            else -> {
                // continue
            }
        }

        // Any other pod state, or no pod for this waypoint (null), falls through to the job
        // checks.
        when (getPodSyncingState(waypoint.id, allPodsMap)) {
            PodSyncingState.OFFLINE -> return WaypointStatus.STATUS_OFFLINE
            PodSyncingState.SYNC_ERROR -> return WaypointStatus.STATUS_SYNC_ERROR
            else -> {
                // continue
            }
        }

        // Comes before the locked and reservation checks, so a waypoint without jobs is always
        // pending unless it is syncing.
        if (jobCount == 0) return WaypointStatus.STATUS_PENDING

        if (hasLockedDeliveryJob(waypoint, lockedJobIdSet)) {
            return WaypointStatus.LOCKED_JOB
        }

        // If there are several reservation jobs, only the first one is used.
        val reservationJob = waypoint.jobs.find { job ->
            job.type == "RESERVATION"
        }

        // If there is reservation, then only reservation status is used instead of job status.
        if (reservationJob != null) {
            // Compared case-insensitively; any value other than success, fail, reject or cancel
            // gives STATUS_PENDING.
            return when (reservationJob.status.uppercase()) {
                StatusValue.SUCCESS.toString().uppercase() -> {
                    WaypointStatus.STATUS_DONE
                }

                StatusValue.FAIL.toString().uppercase() -> {
                    WaypointStatus.STATUS_FAILED
                }

                StatusValue.REJECT.toString().uppercase() -> {
                    WaypointStatus.STATUS_REJECTED
                }

                StatusValue.CANCEL.toString().uppercase() -> {
                    WaypointStatus.STATUS_CANCELLED
                }

                else -> {
                    WaypointStatus.STATUS_PENDING
                }
            }
        } else {
            var completedJobCount = 0
            var failedJobCount = 0
            var pendingJobCount = 0
            // Each job lands in exactly one of the three counts, so they sum to jobCount unless
            // the loop returns early.
            for (job in waypoint.jobs) {
                if (job.status.equals(StatusValue.SUCCESS.toString(), ignoreCase = true)) {
                    completedJobCount++
                } else if (job.status.equals(StatusValue.FAIL.toString(), ignoreCase = true)) {
                    failedJobCount++
                } else {
                    // A pending delivery job whose first parcel has not been van-inbounded yet
                    // makes the whole waypoint need a scan
                    if (job.mode == "DELIVERY" && (job.parcels?.size ?: 0) > 0 && job.parcels[0].isVanInbounded == false) {
                        // Returns at once, before the remaining jobs are counted; only pending
                        // DELIVERY jobs and only their first parcel's flag are checked.
                        return WaypointStatus.STATUS_SCAN_NEEDED
                    }
                    pendingJobCount++
                }
            }
            // Example with three jobs: three successes give DONE, three failures give FAILED,
            // three pending give PENDING, and two successes plus one failure give PARTIAL_DONE.
            // Any mix of kinds lands in the else branch.
            return when {
                completedJobCount == jobCount -> {
                    WaypointStatus.STATUS_DONE
                }

                failedJobCount == jobCount -> {
                    WaypointStatus.STATUS_FAILED
                }

                pendingJobCount == jobCount -> {
                    WaypointStatus.STATUS_PENDING
                }

                else -> {
                    WaypointStatus.STATUS_PARTIAL_DONE
                }
            }
        }
    }

    /**
     * A waypoint counts only if every job is pending, compared case-insensitively; one with no
     * jobs also counts, since all() on an empty list is true.
     */
    fun getTotalPendingWaypoints(waypoints: List<Waypoint>): Int {
        return waypoints.filter { waypoint ->
            waypoint.jobs.all { job ->
                job.status.equals(
                    StatusValue.PENDING.toString(), ignoreCase = true
                )
            }
        }.size
    }

    /**
     * Tries enabled providers in the order the manager returns them and keeps the first non-null
     * fix. An exception from one provider is swallowed and the next one is tried; returns null if
     * no provider has a fix.
     */
    fun getLastKnownLocation(locationManager: LocationManager) : Location? {
        var location: Location? = null

        val providers = locationManager.getProviders(true)
        for (provider in providers) {
            try {
                location = locationManager.getLastKnownLocation(provider)
            } catch (ignored: Exception) {
            }

            if (location != null) {
                break
            }
        }

        return location
    }

    /**
     * Reads the last known location itself; an exception from a provider propagates to the caller
     * here. The result of distanceTo is in metres.
     */
    fun getDistance(waypoint: Waypoint, locationManager: LocationManager): Float {
        var currentLocation: Location? = null

        val providers = locationManager.getProviders(true)
        for (provider in providers) {
            currentLocation = locationManager.getLastKnownLocation(provider)
            if (currentLocation != null) {
                break
            }
        }

        // With no fix, the current point becomes latitude and longitude -1.0, and the distance is
        // measured from there instead of failing.
        val currentCoordinate = Location("").apply {
            latitude = currentLocation?.latitude ?: -1.0
            longitude = currentLocation?.longitude ?: -1.0
        }

        val waypointCoordinate = Location("").apply {
            latitude = waypoint.latitude
            longitude = waypoint.longitude
        }

        return currentCoordinate.distanceTo(waypointCoordinate)
    }

    /**
     * Returns today's date at the given time, in epoch millis. Example: "3 PM" gives hour 15, "12
     * AM" hour 0, "12 PM" hour 12, and "1830" gives 18:30. Any other string whose length is not 4
     * returns 0.
     */
    fun dateStringToMillis(dateString: String): Long {
        calendar.timeInMillis = DateTimeUtil.getCurrentTimeMillis()

        // A non-numeric hour in the two-part form throws NumberFormatException to the caller.
        val elements = dateString.trim().split(" ").toTypedArray()
        if (elements.size == 2) {
            // dateString contains "A__ PM" || "A__ AM" format
            var hour = elements[0].toInt()
            val amOrPm = elements[1]
            // 12 is first folded to 0, so AM maps to midnight and PM adds back to noon.
            if (hour == 12) {
                hour -= 12
            }
            if (amOrPm.equals("pm", ignoreCase = true)) {
                hour += 12
            }
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, 0)
        } else {
            // A four-character string that is not numeric throws when it is parsed below.
            if (dateString.length != 4) {
                return 0
            }
            // dateString contains "HHmm" format
            val hour = dateString.substring(0, 2).toInt()
            val minute = dateString.substring(2, 4).toInt()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
        }

        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Encodes a time as an HHmm integer: "3 PM" gives 1500, "12 AM" 0, "12 PM" 1200. Other text is
     * parsed as a plain number, so "0930" gives 930, or 0 if it is not numeric. The hour parse in
     * the AM/PM branch is not guarded.
     */
    fun dateStringToHHMM(dateString: String): Int {
        val elements = dateString.split("\\s+".toRegex()).toTypedArray()
        if (elements.size == 2) {
            // dateString contains "A__ PM" || "A__ AM" format
            var hour = elements[0].toInt()
            val amOrPm = elements[1]
            if (hour == 12) {
                hour -= 12
            }
            if (amOrPm.equals("pm", ignoreCase = true)) {
                hour += 12
            }
            return hour * 100
        } else {
            // dateString contains "HHmm" format
            return try {
                dateString.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    /**
     * Computes one distance per waypoint, stable-sorts ascending, then replaces the list's
     * contents in place, so any caller holding the same list sees the new order; equal distances
     * keep their prior order.
     */
    fun sortByDistance(waypoints: MutableList<Waypoint>, application: NVDriverApplication) {
        val locationManager =
            application.getSystemService(NVDriverApplication.LOCATION_SERVICE) as LocationManager
        // getDistance reads the providers again for each waypoint.
        waypoints.map { waypoint -> Pair(waypoint, getDistance(waypoint, locationManager)) }
            .sortedBy { it.second }
            .let {
                waypoints.clear()
                waypoints.addAll(it.map { pair -> pair.first })
            }
    }

    fun sortByLateness(waypoints: MutableList<Waypoint>) {
        // Late waypoints rank 0, running-late ones 1 and all others 2; the stable sort keeps the
        // existing order within each rank. Example: [A on time, B late, C running late] becomes
        // [B, C, A].
        waypoints.map { waypoint ->
            Pair(waypoint, if (isWaypointLate(waypoint)) 0 else if (isWaypointRunningLate(waypoint)) 1 else 2)
        }
            .sortedBy { it.second }
            .let {
                waypoints.clear()
                waypoints.addAll(it.map { pair -> pair.first })
            }
    }

    /**
     * Any pod entry for a waypoint counts, whatever its syncing state.
     */
    fun hasOfflineJobs(waypoints: List<Waypoint>, allPodsMap: Map<Long, Pod>): Boolean {
        return waypoints.any { hasSyncingPods(it.id, allPodsMap) }
    }

    // REJECTED and CANCELLED waypoints need to always be at the bottom of the pending list
    fun getPendingWaypoints(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): List<Waypoint> {
        // Waypoints whose status is DONE, FAILED or PARTIAL_DONE are left out; the order of the
        // rest comes from PendingWaypointComparator, built with the same pod map and locked job
        // ids.
        val statuses = listOf(
            WaypointStatus.STATUS_SCAN_NEEDED,
            WaypointStatus.STATUS_PENDING,
            WaypointStatus.STATUS_SYNCING,
            WaypointStatus.STATUS_OFFLINE,
            WaypointStatus.STATUS_SYNC_ERROR,
            WaypointStatus.LOCKED_JOB,
            WaypointStatus.STATUS_REJECTED,  // check comment above
            WaypointStatus.STATUS_CANCELLED,  // check comment above
        )
        return waypoints
            .filter { waypoint -> getWaypointStatus(waypoint, allPodsMap, lockedJobIdSet) in statuses }
            .sortedWith(PendingWaypointComparator(allPodsMap, lockedJobIdSet))
            .toMutableList()
    }

    fun getCompletedWaypoints(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): List<Waypoint> {
        return getWaypointsByStatus(waypoints, allPodsMap, lockedJobIdSet, WaypointStatus.STATUS_DONE)
    }

    fun getFailedWaypoints(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): List<Waypoint> {
        return getWaypointsByStatus(waypoints, allPodsMap, lockedJobIdSet, WaypointStatus.STATUS_FAILED)
    }

    fun getPartialCompletedWaypoints(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): List<Waypoint> {
        return getWaypointsByStatus(waypoints, allPodsMap, lockedJobIdSet, WaypointStatus.STATUS_PARTIAL_DONE)
    }

    /**
     * Recomputes the status for each waypoint and keeps only exact matches, returned as a new
     * mutable list.
     */
    private fun getWaypointsByStatus(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
        status: WaypointStatus
    ): List<Waypoint> {
        return waypoints.filter { waypoint -> getWaypointStatus(waypoint, allPodsMap, lockedJobIdSet) == status}.toMutableList()
    }

    /**
     * Checks only that the jobs list is null or empty; job types are not looked at.
     */
    fun isWaypointNonReservationAndHasNoTransactions(waypoint: Waypoint): Boolean {
        val jobs = waypoint.jobs
        return jobs.isNullOrEmpty()
    }

    fun isValidLatLong(waypoint: Waypoint): Boolean {
        // Bounds are inclusive, so 90, -180 and 0,0 are all accepted.
        return waypoint.latitude >= -90 && waypoint.latitude <= 90
            && waypoint.longitude >= -180 && waypoint.longitude <= 180
    }

    /**
     * Opens a new DAO session and counts stored rows with this id; only more than one row gives
     * true, so zero or one gives false.
     */
    fun isDuplicatedWaypoint(waypointId: Long): Boolean {
        val daoSession = NVDriverApplication.getDaoMaster().newSession()
        val waypointDao: WaypointDao = daoSession.waypointDao
        val query = waypointDao.queryBuilder().where(WaypointDao.Properties.Id.eq(waypointId)).count()
        return query > 1
    }

    /**
     * Counts only reservation jobs that have a call-to-action whose name equals the string form of
     * the enum constant used here.
     */
    fun isGrabReservation(waypoint: Waypoint): Boolean {
        return waypoint.jobs.any { job ->
            job.type == "RESERVATION" && job.callToActions.any {
                it.name == CallToActions.USE_GRAB_FLOW.toString()
            }
        }
    }

    /**
     * Null and 0 give the default white, 1 gives low, 2 to 89 medium, and 90 and up high. A
     * negative level falls into else, fails the >= 90 test and keeps white.
     */
    fun getPriorityLevelBackgroundColor(waypoint: Waypoint?): Int {
        var backgroundColor = R.color.white_card_bg // default
        val priorityLevel = waypoint?.waypointPriorityLevel
        when (priorityLevel) {
            null -> backgroundColor = R.color.white_card_bg
            0 -> backgroundColor = R.color.white_card_bg
            1 -> backgroundColor = R.color.priority_level_color_low
            in 2..89 -> backgroundColor = R.color.priority_level_color_medium // Between 2 and 89
            else -> {
                // Not null here, because the null case is matched first.
                if (priorityLevel!! >= 90) {
                    backgroundColor = R.color.priority_level_color_high
                }
            }
        }
        return backgroundColor
    }

    /**
     * Flattens all jobs' parcels in job order; a null jobs list gives an empty list, and null jobs
     * are skipped.
     */
    fun getAllParcels(waypoint: Waypoint): List<Parcel> {
        val jobs = waypoint.jobs ?: return ArrayList()

        val parcels = ArrayList<Parcel>()
        for (job in jobs) {
            job?.let {
                parcels.addAll(it.parcels)
            }
        }

        return parcels
    }

    private fun hasSyncingPods(waypointId: Long, allPodsMap: Map<Long, Pod>): Boolean {
        return allPodsMap.containsKey(waypointId)
    }

    /**
     * Null when the waypoint has no pod or the pod's state is null; callers compare against
     * specific states, so null counts as neither offline nor error.
     */
    private fun getPodSyncingState(waypointId: Long, allPodsMap: Map<Long, Pod>): PodSyncingState? {
        val pod = allPodsMap[waypointId]

        return pod?.podSyncingState
    }

    /**
     * An OFFLINE pod counts as syncing here, while getWaypointStatus reports it as STATUS_OFFLINE.
     */
    fun isSyncPodWaypointSyncing(syncPodWaypoint: Waypoint, allPodsMap: Map<Long, Pod>): Boolean {
        if (syncPodWaypoint.jobSyncingState == JobSyncingState.SYNCING) {
            return true
        }

        return getPodSyncingState(syncPodWaypoint.id, allPodsMap) == PodSyncingState.OFFLINE
    }

    /**
     * The job-level error is checked first; otherwise the pod's state decides.
     */
    fun isSyncPodWaypointSyncError(syncPodWaypoint: Waypoint, allPodsMap: Map<Long, Pod>): Boolean {
        if (syncPodWaypoint.jobSyncingState == JobSyncingState.SYNC_ERROR) {
            return true
        }

        return getPodSyncingState(syncPodWaypoint.id, allPodsMap) == PodSyncingState.SYNC_ERROR
    }

    /**
     * Check if any of the waypoint's jobs is locked.
     *
     * @param waypoint
     * @param lockedJobIdSet
     * @return true if any of waypoint's jobs is locked
     */
    private fun hasLockedDeliveryJob(waypoint: Waypoint, lockedJobIdSet: Set<Long>): Boolean {
        // Every job is checked against the set, whatever its mode.
        return waypoint.jobs.any { job -> lockedJobIdSet.contains(job.id) }
    }

    /**
     * Filter a given waypoint by natural search phrases
     *
     * @param waypoints
     * @return All matching waypoints
     */
    fun filterWaypointsByKeyWords(searchString: String, waypoints: List<Waypoint>): MutableList<Waypoint> {
        // Case-insensitive substring match over name, both address lines, postal code, contact,
        // and distribution point name and id; null fields are skipped. Jobs match on their first
        // parcel's tracking id only.
        return waypoints
            .filter { waypoint ->
                listOf(
                    waypoint.name,
                    waypoint.address1,
                    waypoint.address2,
                    waypoint.postalCode,
                    waypoint.contact,
                    waypoint.distributionPointName,
                    waypoint.distributionPointId?.toString())
                        .any { it?.contains(searchString, ignoreCase = true) == true } || waypoint.jobs.any { job ->
                            job.parcels.isNotEmpty() && job.parcels[0].trackingId?.contains(searchString, ignoreCase = true) == true
                        }
            }
            .toMutableList()
    }

    /**
     * @param waypoint
     * @return if the waypoint's end time is less than the running late cutoff away
     */
    fun isWaypointRunningLate(waypoint: Waypoint): Boolean {
        // A null end time is never running late.
        val endtimeString = waypoint.timeWindowEnd ?: return false
        val difference = computeTimeDifference(endtimeString)
        // The window is 1 ms up to, but not including, 60 min before the end time. Example: end "6
        // PM" checked at 17:30 gives 1,800,000 ms, so it is running late; at 16:30 it gives
        // 5,400,000 ms and is not.
        return difference >= 1 && difference < RUNNING_LATE_WAYPOINT_CUTOFF
    }

    /**
     * @param waypoint
     * @return if the current time has reached the waypoint's end time
     */
    fun isWaypointLate(waypoint: Waypoint): Boolean {
        val endtimeString = waypoint.timeWindowEnd ?: return false
        val difference = computeTimeDifference(endtimeString)
        // Zero or negative means the end time has been reached or passed; the end time is always
        // placed on today's date.
        return difference <= 0
    }

    /**
     * Positive while the end time is still ahead, in milliseconds.
     */
    private fun computeTimeDifference(endtimeString: String): Long {
        val endtime = dateStringToMillis(endtimeString)
        val currentDate = DateTimeUtil.getCurrentTimeMillis()

        return endtime - currentDate
    }

    /**
     * Get all running late waypoints out of a list of waypoints
     * In order to reuse the expensive DB queries from getWaypointStatus(), callers
     * should pass in the ones that they already have.
     *
     * @param waypoints
     * @param allPodsMap   current list of pods to sync
     * @param lockedJobIdSet
     * @return list of running late waypoints
     */
    fun getRunningLateWaypoints(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): List<Waypoint> {
        // The status must be PENDING, so partially done, syncing or locked waypoints are never
        // flagged, however close their end time is.
        return waypoints
            .filter { waypoint ->
                getWaypointStatus(waypoint, allPodsMap, lockedJobIdSet) == WaypointStatus.STATUS_PENDING && isWaypointRunningLate(waypoint)
            }
    }

    /**
     * Get all late waypoints out of a list of waypoints
     * In order to reuse the expensive DB queries from getWaypointStatus(), callers
     * should pass in the ones that they already have.
     *
     * @param waypoints
     * @param allPodsMap   current list of pods to sync
     * @param lockedJobIdSet
     * @return list of late waypoints
     */
    fun getLateWaypoints(
        waypoints: List<Waypoint>,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>,
    ): List<Waypoint> {
        // Same PENDING gate as getRunningLateWaypoints, so a late waypoint that is syncing, locked
        // or partially done is not returned.
        return waypoints
            .filter { waypoint ->
                getWaypointStatus(waypoint, allPodsMap, lockedJobIdSet) == WaypointStatus.STATUS_PENDING && isWaypointLate(waypoint)
            }
    }

    /**
     * Keeps a waypoint if some pod references its id, or if its own job state is SYNCING or
     * SYNC_ERROR; the pod's state is not checked.
     */
    fun getSyncPodWaypoints(allWaypoints: Map<Long, Waypoint>, allPods: List<Pod>): Map<Long, Waypoint> {
        val waypointIdSet = allPods.map { it.waypointId }.toSet()
        val syncPodWaypoints = allWaypoints
            .filter { (key, value) ->
                waypointIdSet.contains(key) || value.jobSyncingState == JobSyncingState.SYNC_ERROR || value.jobSyncingState == JobSyncingState.SYNCING
            }
            .toMutableMap()

        return syncPodWaypoints
    }

    /**
     * List form of getSyncPodWaypoints; it matches on waypoint.id and keeps the input order.
     */
    fun getSyncPodWaypointsFromList(allWaypoints: List<Waypoint>, allPods: List<Pod>): List<Waypoint> {
        val waypointIdSet = allPods.map { it.waypointId }.toSet()
        val syncPodWaypoints = allWaypoints
            .filter { value ->
                waypointIdSet.contains(value.id) || value.jobSyncingState == JobSyncingState.SYNC_ERROR || value.jobSyncingState == JobSyncingState.SYNCING
            }
            .toMutableList()

        return syncPodWaypoints
    }

    /**
     * Complement of the sync-pod map: a null list gives an empty result, and a null map keeps
     * every waypoint.
     */
    fun getNonSyncPodWaypoints(allWaypoints: List<Waypoint>?, syncPodWaypoints: Map<Long, Waypoint>?): List<Waypoint> {
        if (allWaypoints != null) {
            return allWaypoints.filter { waypoint ->
                !(syncPodWaypoints?.containsKey(waypoint.id) ?: false)
            }.toMutableList()
        }
        return ArrayList()
    }

    /**
     * Counts parcels not yet van-inbounded in jobs whose mode is DELIVERY and type is TRANSACTION,
     * both compared case-insensitively. Example: two such jobs with 3 and 1 unscanned parcels give
     * 4.
     */
    fun unscannedCount(waypoints: List<Waypoint>, routeId: Int): Int {
        var unscanned = 0

        for (waypoint in waypoints) {
            for (job in waypoint.jobs) {
                if (!job.mode.equals("DELIVERY", ignoreCase = true)
                    || !job.type.equals("TRANSACTION", ignoreCase = true)) {
                    continue
                }
                unscanned += job.parcels.count { !it.isVanInbounded }
            }
        }

        return unscanned
    }

    /**
     * Convert All Waypoint list to WaypointId to Waypoint Map
     * Do not iterate this map, it is not in order.
     *
     * @return Map<Waypoint id, Waypoint>
     */
    fun toWaypointMap(waypoints: List<Waypoint>): Map<Long, Waypoint> {
        // If two waypoints share an id, the later one in the list wins.
        val map = HashMap<Long, Waypoint>()
        for (waypoint in waypoints) {
            map[waypoint.id] = waypoint
        }
        return map
    }

    /**
     * Convert All Pod list to WaypointId To Pod Map
     * Do not iterate this map, it is not in order.
     *
     * @return Map<WaypointId, Pod>
     */
    fun toWaypointIdMap(pods: List<Pod>): Map<Long, Pod> {
        // Keeps one pod per waypoint id: when several pods reference the same waypoint, the last
        // in the list is kept, and its state is what getWaypointStatus sees.
        val map = HashMap<Long, Pod>()
        for (pod in pods) {
            map[pod.waypointId] = pod
        }
        return map
    }

    /**
     * Check if this waypoint has any parcel with a prior order tag
     *
     * @param waypoint the waypoint to check
     * @return if the waypoint has any prior order tag
     */
    fun hasPriorTagOrder(waypoint: Waypoint): Boolean {
        // Stops at the first parcel for which ParcelUtil.hasPriorOrderTag returns true.
        for (job in waypoint.jobs) {
            for (parcel in job.parcels) {
                if (ParcelUtil.hasPriorOrderTag(parcel)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Sort the waypoints based on timeslot
     * @param waypoints
     */
    fun sortByTimeslot(waypoints: MutableList<Waypoint>) {
        // Lists of zero or one element are left alone; otherwise the list is sorted in place with
        // TimeslotComparator.
        if (waypoints.size > 1) {
            waypoints.sortWith(TimeslotComparator())
        }
    }

    /**
     * Sort the waypoints based on waypoint sequence index
     * @param waypoints
     */
    fun sortBySequence(waypoints: MutableList<Waypoint>) {
        // Sorts in place with SequenceComparator; skipped for fewer than two elements.
        if (waypoints.size > 1) {
            waypoints.sortWith(SequenceComparator())
        }
    }
}
