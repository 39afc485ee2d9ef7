/*
 * Holds the state of one scanning session for a route or waypoint: which parcels are expected,
 * which have been scanned, and in what order. setScanType must run before setParcelsToScan. That
 * call picks the expected parcels by scan type, fills parcelMap and toScanParcels, and records the
 * route's first waypoint. Scans then move parcels from toScanParcels into the two scanned lists,
 * restoreScans rebuilds those lists from stored scans, and submitScanData posts everything to the
 * server. Network results come back as ScanSubmitEvent or RouteStartEvent on the RxBus instead of
 * as return values.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.SubmitParcelsRequest;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.events.RouteStartEvent;
import weldadex.swiftninja.events.ScanSubmitEvent;
import weldadex.swiftninja.interactors.interfaces.IScanInteractor;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPJobDao;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.LockedJobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.wrappers.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanInteractorImpl extends BaseDaoAccess implements IScanInteractor {

    private final String LOG_TAG = "SCAN_INTERACTOR";
    /**
     * Expected parcels keyed by tracking id in upper case (Locale.ROOT); setParcelsToScan replaces
     * the whole map.
     */
    private HashMap<String, Parcel> parcelMap = new HashMap<>();
    /**
     * Maps a tracking id, in its stored case and not upper-cased, to the distribution point of its
     * waypoint; filled only by getParcelMapByRoute and read by getDistributionPointId.
     */
    private HashMap<String, Integer> distributionPointIdMap = new HashMap<>();
    /**
     * Newest first, because every add goes to index 0; holds both known parcels and the
     * placeholder parcels made by restoreScans.
     */
    private List<Parcel> scannedParcels = new ArrayList<>();
    /**
     * Same newest-first order as scannedParcels, but holds only parcels found in parcelMap.
     */
    private List<Parcel> scannedParcelsWithOrder = new ArrayList<>();
    private List<Parcel> toScanParcels = new ArrayList<>();
    /**
     * Stays 0 until setFirstWaypointId finds a route with at least one waypoint, and keeps its
     * previous value otherwise.
     */
    private long firstWaypointId = 0;
    private String scanType;
    private int waypointId;
    private int routeId;

    @Inject
    RestClient mRestClient;
    @Inject RxBus bus;

    public ScanInteractorImpl() {
        // Field injection fills mRestClient and bus here, so both are set before any other method
        // can run.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public void setParcelsToScan(Integer routeId, Integer waypointId) {
        this.routeId = routeId;
        this.waypointId = waypointId;
        // Must run after routeId is stored, because it reads that field.
        setFirstWaypointId();

        // scanType must already be set through setScanType, or this call throws a
        // NullPointerException.
        if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
            parcelMap = getDropOffParcelMapByWaypoint(waypointId);
        } else {
            parcelMap = getParcelMapByRoute(routeId);
        }

        // toScanParcels is a separate list of the map's values, so removing scanned parcels from
        // it leaves parcelMap intact for lookups.
        toScanParcels.clear();
        toScanParcels.addAll(parcelMap.values());
    }

    /**
     * Keeps parcels of jobs that are in DELIVERY mode, PENDING in any letter case, not locked, and
     * not yet van-inbounded. A job counts as unlocked when it has no LockedJob row or the row's
     * flag is false. The distribution point is recorded for every parcel of such a job, including
     * inbounded ones. Keys are upper-cased, so "ab12" and "AB12" collapse to one entry and the
     * later parcel wins; parcels without a tracking id are dropped.
     */
    @Override
    public HashMap<String, Parcel> getParcelMapByRoute(Integer routeId) {
        List<Parcel> parcels = new ArrayList<>();
        LockedJobDao lockedJobDao = NVDriverApplication.getDaoMaster().newSession().getLockedJobDao();
        List<Waypoint> waypoint = routeDaoAccess.getWaypointsByRouteId(routeId);
        for (Waypoint waypointIndex: waypoint) {
            if (waypointIndex.getJobs().size() < 1) {
                continue;
            }
            for (Job job : waypointIndex.getJobs()) {
                if (job != null) {
                    if (job.getMode().equals(JobMode.DELIVERY.toString()) && job.getStatus().equalsIgnoreCase(StatusValue.PENDING.toString())) {
                        // unique() gives null when the job has no lock row, and the check below
                        // treats that as unlocked.
                        LockedJob lockedJob = lockedJobDao
                                .queryBuilder()
                                .where(LockedJobDao.Properties.JobId.eq(job.getId())).unique();
                        if (lockedJob == null || !lockedJob.getIsLocked()) {
                            for (Parcel parcel: job.getParcels()) {
                                if (!parcel.getIsVanInbounded()) {
                                    parcels.add(parcel);
                                }
                                if (waypointIndex.getDistributionPointId() != null) {
                                    distributionPointIdMap.put(parcel.getTrackingId(), waypointIndex.getDistributionPointId());
                                }
                            }
                        }
                    }
                }
            }
        }

        HashMap<String, Parcel> parcelMap = new HashMap<>();
        for (Parcel parcel: parcels) {
            if (parcel.getTrackingId() != null) {
                //convert to uppercase
                parcelMap.put(parcel.getTrackingId().toUpperCase(Locale.ROOT), parcel);
            }
        }

        return parcelMap;
    }

    /**
     * Drop-off scans take every DELIVERY parcel of the one waypoint, with no status, lock or
     * inbound filter, but only when the waypoint has a distribution point; otherwise the map is
     * empty. The waypoint must exist, since the lookup result is used directly.
     */
    private HashMap<String, Parcel> getDropOffParcelMapByWaypoint(int waypointId) {
        List<Parcel> parcels = new ArrayList<>();
        Waypoint waypoint = waypointDaoAccess.getWaypointById(waypointId);
        if (waypoint.getDistributionPointId() != null) {
            for (Job jobIndex: waypoint.getJobs()) {
                if (jobIndex != null) {
                    if (jobIndex.getMode().equals(JobMode.DELIVERY.toString())) {
                        for (Parcel parcel: jobIndex.getParcels()) {
                            parcels.add(parcel);
                        }
                    }
                }
            }
        }

        HashMap<String, Parcel> parcelMap = new HashMap<>();
        for (Parcel parcel: parcels) {
            if (parcel.getTrackingId() != null) {
                //convert to uppercase
                parcelMap.put(parcel.getTrackingId().toUpperCase(Locale.ROOT), parcel);
            }
        }

        return parcelMap;
    }

    @Override
    public HashMap<String, Parcel> getParcelMap() {
        return parcelMap;
    }

    /**
     * Keys are upper case, so the caller must pass the tracking id upper-cased to get a match; an
     * unknown id gives null.
     */
    @Override
    public Parcel getParcelByTrackingId(String trackingId) {
        return parcelMap.get(trackingId);
    }

    /**
     * Relies on Parcel.equals through List.contains, which is a linear search.
     */
    @Override
    public boolean isDuplicatedScan(Parcel parcel) {
        return scannedParcels.contains(parcel);
    }

    /**
     * Compares exactly, so letter case matters here, unlike for parcelMap keys; every scanned
     * parcel must have a tracking id.
     */
    @Override
    public boolean isDuplicateTrackingId(String trackingId) {
        for (Parcel scannedParcel : scannedParcels) {
            if (scannedParcel.getTrackingId().equals(trackingId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Newest-first order: adding A and then B gives [B, A].
     */
    @Override
    public void addScannedParcelToFront(Parcel parcel) {
        scannedParcels.add(0, parcel);
    }

    @Override
    public List<Parcel> getScannedParcels() {
        return scannedParcels;
    }

    @Override
    public void clearScannedParcels() {
        scannedParcels.clear();
    }

    @Override
    public void addScannedParcelWithOrderToFront(Parcel parcel) {
        scannedParcelsWithOrder.add(0, parcel);
    }

    @Override
    public List<Parcel> getScannedParcelsWithOrder() {
        return scannedParcelsWithOrder;
    }

    @Override
    public void clearScannedParcelsWithOrder() {
        scannedParcelsWithOrder.clear();
    }

    @Override
    public void removeToScanParcel(Parcel parcel) {
        toScanParcels.remove(parcel);
    }

    @Override
    public List<Parcel> getToScanParcels() {
        return toScanParcels;
    }

    @Override
    public void clearToScanParcels() {
        toScanParcels.clear();
    }

    /**
     * The toScanParcels parameter hides the field of the same name, so the caller chooses which
     * list is sent. Expected parcels report their own job's waypoint id, while inbounded parcels
     * all report firstWaypointId, which setParcelsToScan must have set. Every entry shares one
     * timestamp, taken before the loops.
     */
    @Override
    public void submitScanData(Integer routeId, List<Parcel> toScanParcels, List<Parcel> inboundedParcels, String vehicleNumber) {
        SubmitParcelsRequest submitParcelsRequest = new SubmitParcelsRequest();
        List<SubmitParcelsRequest.Parcel> parcels = new ArrayList<>();
        long currentTimeMillis = DateTimeUtil.getCurrentTimeMillis();
        for (Parcel parcel: toScanParcels) {
            SubmitParcelsRequest.Parcel submitRequest = new SubmitParcelsRequest.Parcel(parcel.getJob().getWaypoint().getId(),
                    parcel.getTrackingId(), currentTimeMillis, vehicleNumber);
            parcels.add(submitRequest);
        }

        for (Parcel parcel: inboundedParcels) {
            SubmitParcelsRequest.Parcel submitRequest = new SubmitParcelsRequest.Parcel(
                    firstWaypointId, parcel.getTrackingId(), currentTimeMillis, vehicleNumber);
            parcels.add(submitRequest);
        }

        submitParcelsRequest.setParcels(parcels);

        Log.i(LOG_TAG, "Van inbounding " + parcels.size() +" parcels");

        // enqueue returns at once; the outcome arrives later as a ScanSubmitEvent.
        mRestClient.getApiOAuthService().postSubmitParcels(routeId, submitParcelsRequest).enqueue(new Callback<LegacyResponse>() {
            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                // Only status 200 counts as success; any other code, such as 201 or 500, posts a
                // failed event just as a network failure does.
                if (response != null && response.code() == 200) {
                    Log.i(LOG_TAG, "Great! Scan submitted.");
                    ScanSubmitEvent scanSubmitEvent = new ScanSubmitEvent();
                    scanSubmitEvent.setIsSuccess(true);
                    bus.post(scanSubmitEvent);
                } else {
                    Log.i(LOG_TAG, "Callback Failure for submit scan");
                    ScanSubmitEvent scanSubmitEvent = new ScanSubmitEvent();
                    scanSubmitEvent.setIsSuccess(false);
                    bus.post(scanSubmitEvent);
                }
            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable throwable) {
                Log.i(LOG_TAG, "Callback Failure for submit scan");
                ScanSubmitEvent scanSubmitEvent = new ScanSubmitEvent();
                scanSubmitEvent.setIsSuccess(false);
                bus.post(scanSubmitEvent);
            }
        });
    }

    @Override
    public void startRouteApi(Integer routeId) {
        // The route is started with an empty body; only the route id in the path carries
        // information.
        HashMap<String, String> payload = new HashMap<>();
        Log.i(LOG_TAG, "payload to start route: " + payload);

        mRestClient.getApiOAuthService().putStartRoute(routeId, payload).enqueue(new Callback<LegacyResponse>() {
            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                // Both outcomes go out as a RouteStartEvent, and only status 200 counts as
                // success.
                if (response != null && response.code() == 200) {
                    Log.i(LOG_TAG, "Great! Route is started.");
                    RouteStartEvent routeStartEvent = new RouteStartEvent();
                    routeStartEvent.setIsSuccess(true);
                    bus.post(routeStartEvent);
                } else {
                    Log.i(LOG_TAG, "Callback Failure for start route.");
                    RouteStartEvent routeStartEvent = new RouteStartEvent();
                    routeStartEvent.setIsSuccess(false);
                    bus.post(routeStartEvent);
                }
            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable throwable) {
                Log.i(LOG_TAG, "Callback Failure for start route.");
                RouteStartEvent routeStartEvent = new RouteStartEvent();
                routeStartEvent.setIsSuccess(false);
                bus.post(routeStartEvent);
            }
        });
    }

    /**
     * Returns 0 when setParcelsToScan found no route with waypoints.
     */
    @Override
    public long getFirstWaypontId() {
        return firstWaypointId;
    }

    /**
     * Takes the id of the waypoint that comes first in the route's stored list order.
     */
    private void setFirstWaypointId() {
        Route route = routeDaoAccess.getRouteById(routeId);
        if (route != null) {
            List<Waypoint> waypoints = route.getWaypoints();
            if (waypoints != null && waypoints.size() > 0) {
                firstWaypointId = waypoints.get(0).getId();
            }
        }
    }

    @Override
    public Route getRouteById(Integer routeId) {
        return routeDaoAccess.getRouteById(routeId);
    }

    /**
     * Null when getParcelMapByRoute never saw the tracking id, in its stored case, or when its
     * waypoint had no distribution point.
     */
    @Override
    public Integer getDistributionPointId(String trackingId) {
        return distributionPointIdMap.get(trackingId);
    }

    /**
     * Linear search over the values of parcelMap that skips parcels with no stamp id. If several
     * parcels share a stamp id, which one is returned depends on HashMap iteration order. Returns
     * null if none matches.
     */
    @Override
    public Parcel getParcelByStampId(String stampId) {
        for (Map.Entry<String, Parcel> entry: parcelMap.entrySet()) {
            Parcel parcel = parcelMap.get(entry.getKey());
            if (parcel.getStampId() != null) {
                if (parcel.getStampId().equals(stampId)) {
                    return parcel;
                }
            }
        }

        return null;
    }

    @Override
    public void saveScan(Scan scan) {
        scanDaoAccess.insertScan(scan);
    }

    /**
     * Reads stored scans for the route, scan type and waypoint last set on this object, so
     * setScanType and setParcelsToScan should run first.
     */
    @Override
    public void restoreScans() {
        List<Scan> scans = scanDaoAccess.getScans(routeId, scanType, (long)waypointId);
        Parcel parcel;

        // The lists are cleared only when stored scans exist; with none, whatever is already in
        // memory stays.
        if (!scans.isEmpty()) {
            scannedParcels.clear();
            scannedParcelsWithOrder.clear();
        }

        // Each scan is added to the front, so stored scans A, B, C end up as [C, B, A].
        for (Scan scan:scans) {
            //Valid scans restore the known parcel; other scans come back as placeholder parcels on the first waypoint.
            if (scan.getScanStatus().equals(ScanValues.VALID.toString())) {
                // A valid scan whose tracking id does not match an expected parcel is dropped.
                parcel = getParcelByTrackingId(scan.getScan());
                if (parcel != null) {
                    addScannedParcelToFront(parcel);
                    addScannedParcelWithOrderToFront(parcel);
                    removeToScanParcel(parcel);
                }
            } else {
                // Placeholders go only into scannedParcels, not into scannedParcelsWithOrder, and
                // leave toScanParcels unchanged.
                parcel = new Parcel();
                Job job = new Job();
                Waypoint waypoint = new Waypoint();
                waypoint.setId(getFirstWaypontId());
                parcel.setTrackingId(scan.getScan());
                job.setWaypoint(waypoint);
                parcel.setJob(job);
                addScannedParcelToFront(parcel);
            }
        }
    }

    @Override
    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    @Override
    public String getScanType() {
        return scanType;
    }

    /**
     * Uses the current scanType with the given waypoint id, not the stored waypointId field.
     */
    public void clearScanData(int waypointId) {
        scanDaoAccess.clearScans(waypointId, scanType);
    }

    public int getWaypointId() {
        return waypointId;
    }

    @Override
    public Waypoint getWaypointById(Integer waypointId) {
        return waypointDaoAccess.getWaypointById(waypointId);
    }

    /**
     * Collects the distinct DP job ids of the waypoint's parcels in first-seen order and returns
     * only those DP jobs not yet processed. The waypoint must exist, since getJobs is called on
     * the lookup result. When no parcel is tied to a DP job, an empty list is returned without a
     * query.
     */
    @Override
    public List<DPJob> getDpJobsByWaypointId(Integer waypointId) {
        List<DPJob> dpJobs;
        List<Long> dpJobIds = new ArrayList<>();
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();
        DPJobDao dpJobDao = daoSession.getDPJobDao();

        Waypoint waypoint = waypointDao.queryBuilder().where(WaypointDao.Properties.Id.eq(waypointId)).unique();
        List<Job> jobs = waypoint.getJobs();

        for (Job job : jobs) {
            List<Parcel> parcels = job.getParcels();
            for (Parcel parcel : parcels) {
                // The contains check keeps each id once: ids 5, 5, 7 become [5, 7].
                if (parcel.getDpJobId() != null && !dpJobIds.contains(parcel.getDpJobId())) {
                    dpJobIds.add(parcel.getDpJobId());
                }
            }
        }

        if (dpJobIds.size() != 0) {
            if (dpJobIds.get(0) != null) {
                dpJobs = dpJobDao.queryBuilder()
                        .where(DPJobDao.Properties.Id.in(dpJobIds))
                        .where(DPJobDao.Properties.IsProcessed.eq(false)).list();
            } else {
                dpJobs = new ArrayList<>();
            }
        } else {
            dpJobs = new ArrayList<>();
        }


        return dpJobs;
    }

}
