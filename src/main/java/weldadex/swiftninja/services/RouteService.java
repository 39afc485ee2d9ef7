/*
 * Downloads a driver's routes and related data from the REST API, replaces the local greenDAO
 * tables with them, and reports the outcome on an RxBus as a SyncEvent. Each start command creates
 * a RoutesDownloadTask. On a full sync the task first refreshes failure reasons, then fetches
 * routes, rebuilds the route, waypoint, job, parcel, call-to-action and related rows in one
 * transaction, and fetches DP jobs for parcels that reference them. After a successful full sync
 * that stored a pick-up job, its onPostExecute chains a DPZonesDownloadTask that shares the same
 * SyncEvent and posts it; otherwise the route task posts the event itself. Every final path clears
 * the route-syncing flag, and preferences receive either error text or "Successful".
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.response.DistributionJobsResponse;
import weldadex.swiftninja.api.model.response.DpZonesResponse;
import weldadex.swiftninja.api.model.response.FailureReasonsResponse;
import weldadex.swiftninja.api.model.response.OrderBarcodeResponse;
import weldadex.swiftninja.api.model.response.RouteResponse;
import weldadex.swiftninja.enums.CallToActions;
import weldadex.swiftninja.events.SyncEvent;
import weldadex.swiftninja.models.CallToAction;
import weldadex.swiftninja.models.CallToActionDao;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPJobDao;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.DPZoneDao;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.FailureReasonDao;
import weldadex.swiftninja.models.GrabDao;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Line;
import weldadex.swiftninja.models.LineDao;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.LockedJobDao;
import weldadex.swiftninja.models.Metadata;
import weldadex.swiftninja.models.MetadataDao;
import weldadex.swiftninja.models.OrderBarcode;
import weldadex.swiftninja.models.OrderBarcodeDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.RouteDao;
import weldadex.swiftninja.models.ScanDao;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.utils.ExceptionUtil;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.wrappers.Log;

import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Binding throws, so clients can only start this service; each start runs one route download.
 */
public class RouteService extends Service {
    private final String LOG_TAG = "ROUTE_SERVICE";
    /**
     * Upper bound for a waypoint's summed job priority levels; e.g. jobs with levels 40, 50 and 30
     * sum to 120, which is stored as 99.
     */
    public static final int MAX_WAYPOINT_PRIORITY_LEVEL = 99;
    @Inject
    IServiceManager mServiceManager;

    @Inject
    RestClient mRestClient;

    @Inject
    NVDriverApplication mApplication;

    @Inject
    RxBus bus;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Written by onStartCommand and read once when each RoutesDownloadTask is constructed; true
     * skips the failure-reason refresh and the DP zone task.
     */
    private boolean isSyncOnlyRoutes = false;


    /**
     * Injects dependencies before any start command arrives, since onStartCommand and both tasks
     * use the injected fields.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "Starting Service onCreate");

        // Register all the dependencies
        // .inject() will allow us to retrieve the objects that we want to use in this service
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        Log.i(LOG_TAG, "Dependencies successfully injected");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(LOG_TAG, "Seek and Destroy");
    }

    /**
     * Runs the route sync off the main thread: doInBackground fills syncEvent and returns success,
     * and onPostExecute on the main thread either posts the event or hands it to the DP zone task.
     */
    private class RoutesDownloadTask extends AsyncTask<Void, Void, Boolean> {
        Gson gson = new Gson();
        /**
         * Set only by the catch-all handler in doInBackground and printed later in onPostExecute.
         */
        Exception thrownException;
        /**
         * Copied from the service field when the task is constructed, so a later onStartCommand
         * that changes the field does not affect a task already created.
         */
        final boolean syncOnlyRoutes = isSyncOnlyRoutes;
        /**
         * A fresh event for each route sync, handed on to the DP zone task that follows it. Each
         * task sets its fields and posts it to the bus.
         */
        final SyncEvent syncEvent = new SyncEvent();
        /**
         * Set when any stored job with a status has mode exactly "PICK_UP" (case-sensitive, unlike
         * the counting check); decides whether DP zones are downloaded after a full sync.
         */
        boolean needDPZonesSync = false;

        /**
         * Returns true only after every download and insert succeeds; each path that returns false
         * first sets isSuccess false and status 400 on syncEvent.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            // get db and dao instances
            Database db;
            RouteDao routeDao;
            WaypointDao waypointDao;
            JobDao jobDao;
            FailureReasonDao failureReasonDao;
            ParcelDao parcelDao;
            CallToActionDao callToActionDao;
            LockedJobDao lockedJobDao;
            MetadataDao metadataDao;
            LineDao lineDao;
            GrabDao grabDao;
            DPJobDao dpJobDao;
            OrderBarcodeDao orderBarcodeDao;

            // A new session for each task; all these DAOs share its database, so every write below
            // falls under the one transaction begun further down.
            DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
            db = daoSession.getDatabase();
            routeDao = daoSession.getRouteDao();
            waypointDao = daoSession.getWaypointDao();
            jobDao = daoSession.getJobDao();
            failureReasonDao = daoSession.getFailureReasonDao();
            parcelDao = daoSession.getParcelDao();
            callToActionDao = daoSession.getCallToActionDao();
            lockedJobDao = daoSession.getLockedJobDao();
            metadataDao = daoSession.getMetadataDao();
            lineDao = daoSession.getLineDao();
            grabDao = daoSession.getGrabDao();
            dpJobDao = daoSession.getDPJobDao();
            orderBarcodeDao = daoSession.getOrderBarcodeDao();

            // Filled with the ids of waypoints currently flagged as reminded late, read before the
            // tables are wiped, so the flag carries over to waypoints with the same id in the new
            // download.
            Set<Long> duplicateWaypointIds = new HashSet<>();
            // DP job ids referenced by parcels, deduplicated and kept in order of first
            // appearance, later sent as one comma-joined request.
            List<Long> dpIds = new ArrayList<>();
            // Keeps at most one LockedJob row per locked job id across the whole sync.
            Set<Long> lockedJobsId = new HashSet<>();

            // Holds the first route each waypoint id was seen in; a second sighting records the id
            // in duplicateWaypointRoutes.
            Map<Long, Long> multipleWaypointMap = new HashMap<>(); // Key = waypointId, value = routeId
            Map<Long, Set<Long>> duplicateWaypointRoutes = new HashMap<>(); // Key = waypointId, value = set of routeIds
            // Holds the name from the latest duplicate sighting, taken before "Unknown" is
            // substituted, so the value can be null.
            Map<Long, String> duplicateWaypointNames = new HashMap<>();

            try {
                Log.i(LOG_TAG, "-- Begin insertion --");
                Log.i(LOG_TAG, "--Beginning Transaction--");
                // Everything from here on, including failure reasons, the scan and photo deletion
                // and all route rows, is committed only if setTransactionSuccessful is reached.
                // Any early return or exception leaves the transaction unmarked, and
                // endTransaction in finally rolls it back, keeping the previous local data.
                db.beginTransaction();
                int deliveryCount;
                int pickupCount;

                lockedJobsId.clear();

                // Make get Route API call, and get routes
                Response<RouteResponse> routesResponse;

                // A routes-only sync leaves failure reasons, scans and photos untouched.
                if (!syncOnlyRoutes) { // only sync failure reasons if its a full sync
                    Response<FailureReasonsResponse> failureReasonsResponse = mRestClient.getApiOAuthService().getFailureReasons().execute();

                    if (failureReasonsResponse.isSuccessful() && failureReasonsResponse.code() == 200) {
                        // The body's string form is parsed as JSON, and the array at
                        // data.failureReasons is deserialized by Gson into FailureReason objects;
                        // a TypeToken supplies the generic list type.
                        String responseString = failureReasonsResponse.body().toString();
                        JSONObject obj = new JSONObject(responseString);
                        JSONArray arr = obj.getJSONObject("data").getJSONArray("failureReasons");
                        Type listType = new TypeToken<List<FailureReason>>() {
                        }.getType();

                        List<FailureReason> failureReasons = gson.fromJson(arr.toString(), listType);
                        // Replaces the whole table, so an empty array leaves no failure reasons
                        // stored.
                        failureReasonDao.deleteAll();
                        for (int i = 0; i < failureReasons.size(); i++) {
                            FailureReason failureReason = failureReasons.get(i);
                            failureReasonDao.insert(failureReason);
                            Log.i(LOG_TAG, "inserted failure reason: " + failureReason.getId());

                        }

                        ScanDao scanDao;
                        PhotoDao photoDao;

                        scanDao = daoSession.getScanDao();
                        photoDao = daoSession.getPhotoDao();

                        // Scans and photos are cleared only after a successful failure-reason
                        // download on a full sync, and the deletion holds only if the rest of the
                        // sync commits.
                        scanDao.deleteAll();
                        photoDao.deleteAll();

                    } else {
                        // Reads the error body as JSON, and errorMessage wins over description.
                        // Either one is stored as "(code) message"; e.g. a 401 with errorMessage
                        // "expired" becomes "(401) expired". If neither key is present, no error
                        // text is stored; if parsing throws, the exception info is stored instead.
                        // The event status is 400 for every failure, whatever the HTTP code.
                        if (failureReasonsResponse != null) {
                            try {
                                String responseString = failureReasonsResponse.errorBody().string();
                                JSONObject obj = new JSONObject(responseString);
                                if (obj.has("errorMessage") && !obj.isNull("errorMessage")) {
                                    String message = obj.getString("errorMessage");
                                    syncEvent.setIsSuccess(false);
                                    syncEvent.setStatus(400);
                                    syncEvent.setErrorMessage(message);
                                    mSharedPreferencesRepository.setRouteSyncError(
                                            "(" + failureReasonsResponse.code() + ") " + message
                                    );
                                    return false;
                                }
                                if (obj.has("description") && !obj.isNull("description")) {
                                    String message = obj.getString("description");
                                    syncEvent.setIsSuccess(false);
                                    syncEvent.setStatus(400);
                                    syncEvent.setErrorMessage(message);
                                    mSharedPreferencesRepository.setRouteSyncError(
                                            "(" + failureReasonsResponse.code() + ") " + message
                                    );
                                    return false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSharedPreferencesRepository.setRouteSyncError("failure reasons download failed with error: " + ExceptionUtil.INSTANCE.getDebugInfo(e));
                            }
                        }
                        // Fallback when no message could be extracted, so the event carries no
                        // error message.
                        syncEvent.setIsSuccess(false);
                        syncEvent.setStatus(400);
                        return false;
                    }
                }

                // Fetched after failure reasons, so a failure-reason error stops the sync before
                // routes are requested.
                routesResponse = mRestClient.getApiOAuthService().getDriverRoutesV2().execute();

                // Uses the same errorMessage-then-description handling as the failure reasons; any
                // code other than 200, including other 2xx codes, counts as failure.
                if (!routesResponse.isSuccessful() || !(routesResponse.code() == 200)) {
                    if (routesResponse != null) {
                        try {
                            String responseString = routesResponse.errorBody().string();
                            JSONObject obj = new JSONObject(responseString);
                            if (obj.has("errorMessage") && !obj.isNull("errorMessage")) {
                                String message = obj.getString("errorMessage");
                                syncEvent.setIsSuccess(false);
                                syncEvent.setStatus(400);
                                syncEvent.setErrorMessage(message);
                                mSharedPreferencesRepository.setRouteSyncError(
                                        "(" + routesResponse.code() + ") " + message
                                );
                                return false;
                            }
                            if (obj.has("description") && !obj.isNull("description")) {
                                String message = obj.getString("description");
                                syncEvent.setIsSuccess(false);
                                syncEvent.setStatus(400);
                                syncEvent.setErrorMessage(message);
                                mSharedPreferencesRepository.setRouteSyncError(
                                        "(" + routesResponse.code() + ") " + message
                                );
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mSharedPreferencesRepository.setRouteSyncError("route download failed with error: " + ExceptionUtil.INSTANCE.getDebugInfo(e));
                        }
                    }
                    syncEvent.setIsSuccess(false);
                    syncEvent.setStatus(400);
                    return false;
                }
                List<Route> routes = routesResponse.body().getData().getRoutes();
                // Queried before the wipe below, which would otherwise lose the flag.
                final List<Waypoint> lateWaypoints = waypointDao.queryBuilder().where(WaypointDao.Properties.IsRemindedLateWaypoint.eq(true)).list();

                for (final Waypoint waypoint : lateWaypoints) {
                    duplicateWaypointIds.add(waypoint.getId());
                }

                //Cleanup
                routeDao.deleteAll();
                Log.i(LOG_TAG, "--deleting routes");
                // All route-derived tables are emptied and rebuilt from this download; because
                // this runs inside the transaction, a later failure restores them.
                waypointDao.deleteAll();
                Log.i(LOG_TAG, "--deleting waypoints");
                jobDao.deleteAll();
                Log.i(LOG_TAG, "--deleting jobs");
                parcelDao.deleteAll();
                Log.i(LOG_TAG, "--deleting reservations");
                dpJobDao.deleteAll();
                Log.i(LOG_TAG, "--deleting dp jobs");
                orderBarcodeDao.deleteAll();
                Log.i(LOG_TAG, "--deleting order barcodes");
                callToActionDao.deleteAll();
                lockedJobDao.deleteAll();
                metadataDao.deleteAll();
                lineDao.deleteAll();
                grabDao.deleteAll();

                // Routes are processed in server order; a route whose waypoint list is empty is
                // neither inserted nor scanned.
                for (int routeSequenceNumber = 0; routeSequenceNumber < routes.size(); routeSequenceNumber++) {
                    if (routes.get(routeSequenceNumber).getWaypoints().size() == 0) { // If Waypoints are empty, skip
                        continue; // this means we ignore routes with empty waypoints
                    }
                    // Each waypoint's list index doubles as its stored sequence id.
                    int sequenceId = 1;

                    Route route = routes.get(routeSequenceNumber);

                    routeDao.insert(route);
                    Log.i(LOG_TAG, "inserted route: " + route.getId());

                    // Only indices 1 to size-2 are stored, so the first and last entries of each
                    // route's waypoint list are not inserted. E.g. 5 waypoints store indices 1, 2
                    // and 3 with sequence ids 1 to 3, and a route of 2 waypoints stores none,
                    // though the route row itself stays.
                    for (; sequenceId < route.getWaypoints().size() - 1; sequenceId++) {
                        Waypoint waypoint = route.getWaypoints().get(sequenceId);

                        // Example: waypoint 7 seen first in route 100 and then in route 200 gives
                        // duplicateWaypointRoutes {7: {100, 200}}; a third sighting in route 300
                        // adds 300 to that set.
                        if (multipleWaypointMap.containsKey(waypoint.getId())) {
                            // If this waypoint ID has already been inserted into a route,
                            // record every route it appears in
                            Set<Long> routeIds = duplicateWaypointRoutes.get(waypoint.getId());
                            if (routeIds == null) {
                                routeIds = new HashSet<>();
                            }
                            routeIds.add(multipleWaypointMap.get(waypoint.getId()));
                            routeIds.add(route.getId());
                            duplicateWaypointRoutes.put(waypoint.getId(), routeIds);
                            duplicateWaypointNames.put(waypoint.getId(), waypoint.getName());
                        } else {
                            multipleWaypointMap.put(waypoint.getId(), route.getId());
                        }

                        // Check if lat/long of waypoint is valid
                        if(!WaypointListUtil.INSTANCE.isValidLatLong(waypoint)){
                            // One waypoint with invalid coordinates aborts the whole sync: the
                            // dedicated catch records its id on the event, and the transaction
                            // rolls back.
                            throw new InvalidWaypointsLatLongException("Custom Exception: Invalid lat long of waypoint "
                                    + waypoint.getId(), waypoint.getId());
                        }
                        waypoint.setRoute(route);

                        // The default name applies only to the stored row; duplicateWaypointNames
                        // has already captured the raw value.
                        if (waypoint.getName() == null) {
                            waypoint.setName("Unknown");
                        }

                        // Per-waypoint tallies that count only jobs with a non-null status; jobs
                        // without a status are not stored at all.
                        int totalWaypointPriorityLevel = 0;
                        deliveryCount = 0;
                        pickupCount = 0;

                        waypoint.setSequenceId(sequenceId);
                        // Restores the late-reminder flag read before the wipe.
                        waypoint.setIsRemindedLateWaypoint(duplicateWaypointIds.contains(waypoint.getId()));
                        // Inserted before its jobs so that they can reference it; the flags and
                        // priority computed from the jobs are written by the update at the end of
                        // this iteration.
                        waypointDao.insert(waypoint);
                        Log.i(LOG_TAG, "inserted waypoint: " + waypoint.getId());

                        for (int j = 0; j < waypoint.getJobs().size(); j++) {
                            Job job = waypoint.getJobs().get(j);

                            if (job.getStatus() != null) {
                                if (job.getPriorityLevel() != null) {
                                    totalWaypointPriorityLevel += job.getPriorityLevel();
                                }

                                if (job.getMode().equalsIgnoreCase("PICK_UP")) {
                                    pickupCount++;
                                } else if (job.getMode().equalsIgnoreCase("DELIVERY")) {
                                    deliveryCount++;
                                }

                                job.setWaypoint(waypoint);
                                // Inserted before its parcels and call-to-actions, which link to
                                // it; its counts are filled in by the update after the parcel
                                // loop.
                                jobDao.insert(job);
                                Log.i(LOG_TAG, "inserted job: " + job.getId());

                                if (!needDPZonesSync) {
                                    if (job.getMode().equals("PICK_UP")) {
                                        needDPZonesSync = true;
                                    }
                                }
                                // Per-job counts, written to the job after all its parcels are
                                // processed.
                                int expectedPickupCount = 0;
                                int expectedDeliveryCount = 0;
                                int orderScanRequired = 0;

                                for (Parcel parcel : job.getParcels()) {
                                    // Cleared before the insert so that only a SCAN call-to-action
                                    // can set it; each flag change is saved by the insertOrReplace
                                    // inside the call-to-action loop.
                                    parcel.setScanRequired(false);
                                    parcel.setJob(job);
                                    parcelDao.insert(parcel);
                                    // Deduplicated by a linear contains check, which keeps the
                                    // order of first appearance.
                                    if (parcel.getDpJobId() != null && !dpIds.contains(parcel.getDpJobId())) {
                                        dpIds.add(parcel.getDpJobId());
                                    }

                                    for (int js = 0; js < parcel.getCallToActions().size(); js++) {
                                        CallToAction callToAction = parcel.getCallToActions().get(js);
                                        callToAction.setParcel(parcel);
                                        callToAction.setLockedJobId(callToAction.getLockedJobId());
                                        callToActionDao.insert(callToAction);

                                        // A parcel with two SCAN entries adds two to
                                        // orderScanRequired.
                                        if (callToAction.getName().equalsIgnoreCase("SCAN")) {
                                            parcel.setScanRequired(true);
                                            orderScanRequired++;
                                        }
                                        if (callToAction.getName().equalsIgnoreCase("VAULT_SCAN")) {
                                            parcel.setVaultScanRequired(true);
                                        }
                                        if (callToAction.getName().equalsIgnoreCase("STAMP")) {
                                            parcel.setStampRequired(true);
                                        }
                                        if (callToAction.getName().equalsIgnoreCase("REWEIGH")) {
                                            parcel.setReweighRequired(true);
                                        }
                                        if (callToAction.getName().equalsIgnoreCase("DISPLAY_HYPERLOCAL_ORDER")) {
                                            parcel.setDisplayHyperLocalOrderRequired(true);
                                        }
                                        // Re-saves the parcel after every call-to-action so the
                                        // flags set above persist.
                                        parcelDao.insertOrReplace(parcel);

                                        // If CallToAction is LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED, insert into databases
                                        if (callToAction.getName().equalsIgnoreCase("LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED")) {
                                            LockedJob lockedJob = new LockedJob();
                                            // The first call-to-action seen for a locked job id
                                            // decides the waypoint stored with it; later ones for
                                            // the same id are skipped.
                                            if (!lockedJobsId.contains(callToAction.getLockedJobId())) {
                                                lockedJob.setIsLocked(true);
                                                lockedJob.setJobId(callToAction.getLockedJobId());
                                                lockedJob.setWaypointId(waypoint.getId());
                                                lockedJobDao.insert(lockedJob);
                                                lockedJobsId.add(callToAction.getLockedJobId());
                                            }
                                        }
                                    }

                                    // Get the number of deliveries / pickups in the job
                                    if (job.getType().equalsIgnoreCase("RESERVATION")) {
                                        // For reservations, expected pickups are the REWEIGH
                                        // call-to-actions on each parcel, matched
                                        // case-sensitively.
                                        for (CallToAction callToAction : parcel.getCallToActions()) {
                                            if (callToAction.getName().equals("REWEIGH")) {
                                                expectedPickupCount++;
                                            }
                                        }
                                    } else {
                                        // For other jobs, each parcel counts as one delivery or
                                        // one pick-up according to the job mode; e.g. a DELIVERY
                                        // job with 3 parcels gets a deliveryCount of 3.
                                        if (job.getMode().equalsIgnoreCase("DELIVERY")) {
                                            expectedDeliveryCount++;
                                        } else if (job.getMode().equalsIgnoreCase("PICK_UP")) {
                                            expectedPickupCount++;
                                        }
                                    }
                                }

                                // Job-level call-to-actions are stored only for reservations. Each
                                // entry is checked for USE_LINE_FLOW before USE_GRAB_FLOW, and
                                // metadata is saved only when one of the two is present.
                                if (job.getType().equalsIgnoreCase("RESERVATION")) {
                                    boolean useLineFlow = false;
                                    boolean useGrabFlow = false;

                                    for (CallToAction callToAction : job.getCallToActions()) {
                                        callToAction.setJob(job);
                                        callToActionDao.insert(callToAction);

                                        if (callToAction.getName().equals(CallToActions.USE_LINE_FLOW.toString())) {
                                            useLineFlow = true;
                                        } else if (callToAction.getName().equals(CallToActions.USE_GRAB_FLOW.toString())) {
                                            useGrabFlow = true;
                                        }
                                    }

                                    if (job.metadata != null) {
                                        Metadata metadata = job.metadata;

                                        if (useLineFlow) {
                                            // Save metadata to own table
                                            metadataDao.insert(metadata);

                                            // Each line is inserted, then linked to the metadata
                                            // inserted just above and updated so the link is
                                            // saved.
                                            for (Line line : metadata.getLines()) {
                                                lineDao.insert(line);
                                                line.setMetadataId(metadata.getMetadataId());
                                                line.setMetadata(metadata);
                                                lineDao.update(line);
                                            }

                                            job.setMetadata(metadata);
                                            metadataDao.update(metadata);

                                        } else if (useGrabFlow) {
                                            metadataDao.insert(metadata);

                                            job.setMetadata(metadata);

                                            // The grab row is inserted, its id is copied onto the
                                            // metadata, and both rows are then updated so the link
                                            // is saved.
                                            grabDao.insert(metadata.grab);
                                            metadata.setGrabId(metadata.grab.getGrabId());
                                            metadata.setGrab(metadata.grab);
                                            grabDao.update(metadata.grab);

                                            job.setMetadata(metadata);
                                            metadataDao.update(metadata);
                                        }
                                    }
                                }

                                // Replaces any counts from the server with the values tallied from
                                // the parcels.
                                job.setDeliveryCount(expectedDeliveryCount);
                                job.setPickupCount(expectedPickupCount);
                                job.setOrdersToScanCount(orderScanRequired);
                                jobDao.update(job);
                            }
                        }


                        // True only when both kinds appear among the waypoint's stored jobs; e.g.
                        // 2 deliveries and 1 pick-up give true.
                        if (deliveryCount > 0 && pickupCount > 0) {
                            waypoint.setHasDeliveryAndPickup(true);
                        } else {
                            waypoint.setHasDeliveryAndPickup(false);
                        }
                        // Stores the capped sum of job priority levels; see
                        // MAX_WAYPOINT_PRIORITY_LEVEL.
                        if (totalWaypointPriorityLevel > MAX_WAYPOINT_PRIORITY_LEVEL) {
                            waypoint.setWaypointPriorityLevel(MAX_WAYPOINT_PRIORITY_LEVEL);
                        } else {
                            waypoint.setWaypointPriorityLevel(totalWaypointPriorityLevel);
                        }
                        waypointDao.update(waypoint);
                    }
                }
                // Filled in only after the commit is marked, and stays empty when no waypoint
                // appears in more than one route.
                String multipleWaypointsDownloadError = "";
                // DP jobs are requested only when some parcel carries a DP job id; e.g. ids 5, 9
                // and 12 are sent as "5,9,12".
                if (!dpIds.isEmpty()) {
                    StringBuilder idBuilder = new StringBuilder();
                    for (int i = 0; i <= dpIds.size() - 1; i++) {
                        if (i == dpIds.size() - 1) {
                            idBuilder.append(dpIds.get(i));
                        } else {
                            idBuilder.append(dpIds.get(i)).append(",");
                        }
                    }
                    Response responseDP = mRestClient.getApiOAuthService().getDpJobs(idBuilder.toString()).execute();

                    if (responseDP.isSuccessful() && responseDP.code() == 200) {

                        // Each returned DP job saves its order barcodes with insertOrReplace and
                        // adds one DPJob row marked as unprocessed.
                        for (DistributionJobsResponse.Data data : ((DistributionJobsResponse) responseDP.body()).getData()) {
                            // Distribution order barcodes
                            for (OrderBarcodeResponse orderBarcodeResponse : data.orderBarcodes) {
                                OrderBarcode orderBarcode = new OrderBarcode();
                                orderBarcode.setOrderId(orderBarcodeResponse.id);
                                orderBarcode.setBarcode(orderBarcodeResponse.barcode);
                                orderBarcode.setHashedBarcode(orderBarcodeResponse.hashedBarcode);
                                orderBarcode.setDpJobId(data.id);
                                orderBarcodeDao.insertOrReplace(orderBarcode);
                            }

                            DPJob dpJob = new DPJob();
                            dpJob.setId(data.getId());
                            dpJob.setUnlockCodeIn(data.getUnlockCodeIn());
                            dpJob.setUnlockCodeOut(data.getUnlockCodeOut());
                            dpJob.setQrCode(data.getQrCode());
                            dpJob.setIsProcessed(false);
                            dpJobDao.insert(dpJob);
                        }
                    } else {
                        // A DP job failure also rolls back the routes inserted above; it uses the
                        // same error-body handling as the other requests.
                        if (responseDP != null) {
                            try {
                                String responseString = responseDP.errorBody().string();
                                JSONObject obj = new JSONObject(responseString);
                                if (obj.has("errorMessage") && !obj.isNull("errorMessage")) {
                                    String message = obj.getString("errorMessage");
                                    syncEvent.setIsSuccess(false);
                                    syncEvent.setStatus(400);
                                    syncEvent.setErrorMessage(message);
                                    mSharedPreferencesRepository.setRouteSyncError(
                                            "(" + responseDP.code() + ") " + message
                                    );
                                    return false;
                                }
                                if (obj.has("description") && !obj.isNull("description")) {
                                    String message = obj.getString("description");
                                    syncEvent.setIsSuccess(false);
                                    syncEvent.setStatus(400);
                                    syncEvent.setErrorMessage(message);
                                    mSharedPreferencesRepository.setRouteSyncError(
                                            "(" + responseDP.code() + ") " + message
                                    );
                                    return false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSharedPreferencesRepository.setRouteSyncError("DP Jobs download failed with error: " + ExceptionUtil.INSTANCE.getDebugInfo(e));
                            }
                        }
                        syncEvent.setIsSuccess(false);
                        syncEvent.setStatus(400);
                        return false;
                    }
                }

                Log.i(LOG_TAG, "-- Insertion Complete --");
                // Marks the commit; later steps only build the event message, and the data is
                // written when finally calls endTransaction.
                db.setTransactionSuccessful();

                if (!duplicateWaypointRoutes.isEmpty()) {
                    // Builds one line per duplicated waypoint id in the form "7 (name) in 100,
                    // 200", or just the id when no name was captured. Route ids follow HashSet
                    // iteration order, and the result fills the message_found_duplicate_waypoints
                    // format string.
                    for (long id : duplicateWaypointRoutes.keySet()) {
                        String name = duplicateWaypointNames.get(id);
                        if (name == null) {
                            multipleWaypointsDownloadError = multipleWaypointsDownloadError + "\n" + id + " in ";
                        } else {
                            multipleWaypointsDownloadError = multipleWaypointsDownloadError + "\n" + id + " (" + name + ") in ";
                        }
                        for (Iterator<Long> iterator = duplicateWaypointRoutes.get(id).iterator(); iterator.hasNext(); ) {
                            Long value = iterator.next();
                            multipleWaypointsDownloadError = multipleWaypointsDownloadError + value;
                            if (iterator.hasNext()) {
                                multipleWaypointsDownloadError = multipleWaypointsDownloadError + ", ";
                            }
                        }
                    }
                    String multipleWaypointsMessage = String.format(
                            mApplication.getResources().getString(R.string.message_found_duplicate_waypoints),
                            multipleWaypointsDownloadError);
                    syncEvent.setDuplicateWaypointsMessage(multipleWaypointsMessage);
                }
                // Duplicates do not fail the sync; they only add a message to the successful
                // event.
                syncEvent.setIsSuccess(true);
                mSharedPreferencesRepository.setRouteSyncError("Successful");
                syncEvent.setStatus(200);
                return true;

            } catch (InvalidWaypointsLatLongException e2) {
                syncEvent.setIsSuccess(false);
                mSharedPreferencesRepository.setRouteSyncError("Invalid waypoint Lat/Lng, ID: " + e2.getWaypointId());
                syncEvent.setStatus(400);
                syncEvent.setInvalidLatLongWaypointId(e2.getWaypointId());
                return false;
            } catch (Exception e3) {
                Log.e(LOG_TAG, "e3: " + e3.getMessage());
                thrownException = e3;
                mSharedPreferencesRepository.setRouteSyncError("Route sync failed with error: " + ExceptionUtil.INSTANCE.getDebugInfo(e3));
                syncEvent.setIsSuccess(false);
                syncEvent.setStatus(400);
                return false;
            } finally {
                // endTransaction commits if the transaction was marked successful and rolls back
                // otherwise; its own errors are printed, not rethrown, so they cannot replace the
                // returned result.
                Log.i(LOG_TAG, "-- Closing transaction --");
                try {
                    db.endTransaction();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        }

        /**
         * Runs on the main thread after doInBackground. A failed sync posts its event at once
         * without updating last_route_sync_at, and a successful full sync with a pick-up job
         * leaves the posting to DPZonesDownloadTask, which receives the same event.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            Log.i(LOG_TAG, "Post executing");
            if (thrownException != null)
                thrownException.printStackTrace();

            // Check if result is true or false, or if AsyncTask fully executed
            if (result) {
                Log.i(LOG_TAG, "Post executing successful");

                // only download DP zones if there is a pick-up job
                if (syncOnlyRoutes == false) {
                    if (needDPZonesSync) {
                        new DPZonesDownloadTask(syncEvent).execute();
                    } else {
                        mSharedPreferencesRepository.setIsRouteSyncing(false);
                        bus.post(syncEvent);
                        LoggingUtil.setLog("last_route_sync_at", DateTimeUtil.getCurrentTimeDate());
                    }
                } else {
                    mSharedPreferencesRepository.setIsRouteSyncing(false);
                    bus.post(syncEvent);
                    LoggingUtil.setLog("last_route_sync_at", DateTimeUtil.getCurrentTimeDate());
                }
            } else {
                Log.i(LOG_TAG, "Post executing bus posted, flag route syncing to false");
                mSharedPreferencesRepository.setIsRouteSyncing(false);
                bus.post(syncEvent);
            }
        }
    }

    /**
     * Refreshes DP zones after a successful full route sync. It writes failure details into the
     * route sync's event, so a DP zone failure reports the whole sync as failed even though the
     * route data is already committed.
     */
    private class DPZonesDownloadTask extends AsyncTask<Void, Void, Boolean> {
        private final SyncEvent syncEvent;

        DPZonesDownloadTask(SyncEvent syncEvent) {
            this.syncEvent = syncEvent;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // get db and dao instances
            Database db;
            DPZoneDao dpZoneDao;

            DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
            db = daoSession.getDatabase();
            dpZoneDao = daoSession.getDPZoneDao();
            try {
                // Downloaded before the transaction starts, so a failed request leaves the stored
                // zones untouched.
                Response<DpZonesResponse> response = mRestClient.getApiOAuthService().getDPZones().execute();

                // On a non-200 response the event gets a fixed error message and preferences get
                // the HTTP code, replacing the "Successful" written by the route task.
                if (!response.isSuccessful() || !(response.code() == 200)) {
                    // if this response fails, record the error on the sync event
                    syncEvent.setErrorMessage("dp zones download error");
                    mSharedPreferencesRepository.setRouteSyncError("dp zones download failed with error: " + response.code());
                    syncEvent.setIsSuccess(false);
                    syncEvent.setStatus(400);
                    return false;
                }

                DpZonesResponse dpZonesResponse = response.body();

                //Begin DB transaction
                db.beginTransaction();
                // Zones are replaced as a set inside the transaction; an exception while inserting
                // rolls back to the previous zones.
                dpZoneDao.deleteAll();
                for (int i = 0; i < dpZonesResponse.getData().getDpZones().size(); i++) {
                    DPZone dpZone = dpZonesResponse.getData().getDpZones().get(i);

                    dpZoneDao.insert(dpZone);
                    Log.i(LOG_TAG, "inserted dp zone for " + dpZone.getCountry());
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                mSharedPreferencesRepository.setRouteSyncError("dp zones download failed with error: " + ExceptionUtil.INSTANCE.getDebugInfo(e));
                syncEvent.setErrorMessage("dp zones download error");
                syncEvent.setIsSuccess(false);
                syncEvent.setStatus(400);
                return false;
            } finally {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Both outcomes end route syncing and post the route sync's syncEvent. Only success updates
         * the last sync time.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            // Check if result is true or false, or if AsyncTask fully executed
            if (result) {
                mSharedPreferencesRepository.setIsRouteSyncing(false);
                bus.post(syncEvent);
                LoggingUtil.setLog("last_route_sync_at", DateTimeUtil.getCurrentTimeDate());
            } else {
                Log.i(LOG_TAG, "Post executing bus posted, flag route syncing to false");
                mSharedPreferencesRepository.setIsRouteSyncing(false);
                bus.post(syncEvent);
            }

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(LOG_TAG, "onStartCommand");
        Log.i(LOG_TAG, "on thread" + Thread.currentThread().getName());
        if (intent != null) {
            // A missing extra defaults to false, meaning a full sync; a null intent, as on a
            // sticky restart, keeps the field's current value.
            isSyncOnlyRoutes = intent.getBooleanExtra("isSyncOnlyRoutes", false);
        }

        // Each start command launches a new task, even while one is running; execute() uses
        // AsyncTask's default serial executor, so these tasks run one after another.
        new RoutesDownloadTask().execute();
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // onStartCommand may receive a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Carries the id of the waypoint with invalid coordinates out of the insert loop to its
     * dedicated catch in doInBackground.
     */
    private class InvalidWaypointsLatLongException extends Exception {
        private long waypointId;

        public InvalidWaypointsLatLongException(String message, long waypointId) {
            super(message);
            this.waypointId = waypointId;
        }

        public long getWaypointId(){
            return this.waypointId;
        }
    }
}
