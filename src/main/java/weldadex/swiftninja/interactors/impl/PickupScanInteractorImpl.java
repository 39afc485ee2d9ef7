/*
 * Holds the in-memory state of one pickup scan session at a waypoint and mirrors scans to the
 * local database. setParcelsToScan must run first: it loads the waypoint's scannable parcels into
 * a tracking-id map and a stamp-id map and fills the to-scan list. Scans then move parcels from
 * the to-scan list into two newest-first scanned lists, while a concurrent set records the raw
 * scanned codes. restoreScansFromDB rebuilds these lists from saved scans, and the two remove
 * methods undo a scan in memory and delete its saved record.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.interactors.interfaces.IPickupScanInteractor;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPJobDao;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.models.Waypoint;

public class PickupScanInteractorImpl extends BaseDaoAccess implements IPickupScanInteractor {

	/**
	 * Keys are upper-cased, trimmed tracking ids, so getParcelByTrackingId finds a parcel only
	 * when given that same form.
	 */
	private HashMap<String, Parcel> trackingIdParcelMap = new HashMap<>();
	private HashMap<String, Parcel> stampIdParcelMap = new HashMap<>();
	/**
	 * Newest first; holds matched parcels and, from restoreScansFromDB, placeholder parcels for
	 * scans that were not valid. isDuplicatedScan checks this list.
	 */
	private List<Parcel> scannedParcels = new ArrayList<>();
	/**
	 * Newest first; restoreScansFromDB adds only parcels matched to a waypoint parcel here, never
	 * placeholders.
	 */
	private List<Parcel> scannedParcelsWithOrder = new ArrayList<>();
	private List<Parcel> toScanParcels = new ArrayList<>();
	private Set<String> scannedIds;

	private int routeId;
	private int waypointId;

	public PickupScanInteractorImpl() {
		super();
		// The set is backed by a ConcurrentHashMap, so it can be changed from several threads and
		// throws on null elements.
		scannedIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	}

	@Override
	public void setParcelsToScan(int routeId, int waypointId) {
		this.routeId = routeId;
		this.waypointId = waypointId;

		trackingIdParcelMap = getPickupParcelMapByWaypoint(waypointId);
		stampIdParcelMap = getStampIdParcelMap(trackingIdParcelMap);
		// Clearing keeps the same list object, so a list already handed out by getToScanParcels
		// sees the new contents.
		toScanParcels.clear();
		toScanParcels.addAll(trackingIdParcelMap.values());
	}

	/**
	 * Returns a map of tracking id to Parcel for the parcels of the given waypoint
	 * that require scanning or have a pickup fail status
	 *
	 * @param waypointId waypoint Id
	 * @return map of upper-cased, trimmed tracking id to Parcel
	 */
	private HashMap<String, Parcel> getPickupParcelMapByWaypoint(int waypointId) {
		HashMap<String, Parcel> map = new HashMap<>();

		Waypoint focusedWaypoint = waypointDaoAccess
				.getWaypointById(waypointId);

		if (!focusedWaypoint.getJobs().isEmpty()) {
			for (Job job : focusedWaypoint.getJobs()) {

				for (Parcel parcel : job.getParcels()) {
					// A parcel qualifies when scanRequired is true or its status equals the
					// pickup-fail value ignoring case; && binds tighter than ||, so the first null
					// check guards only the scanRequired test.
					if (parcel.getScanRequired() != null && parcel.getScanRequired() ||
							(parcel.getStatus() != null && parcel.getStatus().equalsIgnoreCase(StatusValue.PICKUP_FAIL.getValue()))){

						// Tracking ids differing only in case or outer spaces collapse to one key:
						// " ab1 " and "AB1" both become "AB1", and the parcel iterated later wins.
						map.put(parcel.getTrackingId().toUpperCase(Locale.ROOT).trim(), parcel);
					}
				}

			}
		}
		return map;
	}

	/**
	 * Returns a map of stamp id to parcel for the parcels in the given tracking id map
	 *
	 * @param trackingIdParcelMap trackingIdParcelMap
	 * @return map of stamp id to parcel, skipping parcels without a stamp id
	 */
	private HashMap<String, Parcel> getStampIdParcelMap(HashMap<String, Parcel> trackingIdParcelMap) {
		HashMap<String, Parcel> stampIdParcelMap = new HashMap<>();

		for (Map.Entry<String, Parcel> entry : trackingIdParcelMap.entrySet()) {
			Parcel parcel = trackingIdParcelMap.get(entry.getKey());

			if (parcel.getStampId() == null || parcel.getStampId().isEmpty()) {
				// Do not put if no stamp id / empty string
				continue;
			}

			// Keys keep the stamp id as stored; for a repeated stamp id the parcel iterated last
			// wins, and HashMap iteration order is unspecified.
			stampIdParcelMap.put(parcel.getStampId(), parcel);
		}
		return stampIdParcelMap;
	}

	@Override
	public HashMap<String, Parcel> getTrackingIdParcelMap() {
		return trackingIdParcelMap;
	}

	@Override
	public List<Parcel> getToScanParcels(Long prevJobId) {
		// Returns the live list rather than a copy, so later removals and additions in this class
		// show through to the caller.
		return toScanParcels;
	}

	@Override
	public List<Parcel> getScannedParcels() {
		return scannedParcels;
	}

	@Override
	public List<Parcel> getScannedParcelsWithOrder() {
		return scannedParcelsWithOrder;
	}

	@Override
	public Parcel getParcelByTrackingId(String trackingId) {
		return trackingIdParcelMap.get(trackingId);
	}

	@Override
	public Parcel getParcelByStampId(String stampId) {
		return stampIdParcelMap.get(stampId);
	}

	@Override
	public boolean isDuplicatedScan(Parcel parcel) {
		// List.contains compares with Parcel.equals in a linear scan of scannedParcels, which also
		// holds placeholders.
		return scannedParcels.contains(parcel);
	}

	@Override
	public void addScannedParcelToFront(Parcel parcel) {
		scannedParcels.add(0, parcel);
	}

	@Override
	public void addScannedParcelWithOrderToFront(Parcel parcel) {
		scannedParcelsWithOrder.add(0, parcel);
	}

	@Override
	public void removeToScanParcel(Parcel parcel) {
		toScanParcels.remove(parcel);
	}

	@Override
	public int getRouteId() {
		return routeId;
	}

	@Override
	public int getWaypointId() {
		return waypointId;
	}

	@Override
	public void saveScan(Scan scan) {
		scanDaoAccess
				.insertScan(scan);
	}

	@Override
	public void restoreScansFromDB() {
		// Uses routeId and waypointId from setParcelsToScan, and the lookup maps it filled, so
		// that method must have run before this one.
		List<Scan> scans = scanDaoAccess.getScans(routeId,
				ScanValues.PICKUP_SCAN.toString(),
				(long) waypointId);

		// Clear before adding to prevent duplicate scans
		if (!scans.isEmpty()) {
			scannedParcels.clear();
			scannedParcelsWithOrder.clear();
		}

		for (Scan scan : scans) {
			// A scan whose status is not VALID still counts as scanned and gets a placeholder
			// parcel in the else branch.
			if (scan.getScanStatus().equals(ScanValues.VALID.toString())){
				// Valid scan. Update local scanned lists
				Parcel parcel = getParcelByTrackingId(scan.getScan());

				// A saved code may be a tracking id or a stamp id, so the tracking map is tried
				// first and the stamp map second; a code in neither enters no list but still goes
				// into scannedIds below.
				if (parcel == null) {
					parcel = getParcelByStampId(scan.getScan());
				}

				if (parcel != null) {
					addScannedParcelToFront(parcel);
					addScannedParcelWithOrderToFront(parcel);
					removeToScanParcel(parcel);
				}
			} else {
				// The placeholder carries only the raw code and the current waypoint id; it goes
				// into scannedParcels alone, so it never appears in the ordered list or leaves the
				// to-scan list.
				Parcel parcel = new Parcel();
				Job job = new Job();
				Waypoint waypoint = new Waypoint();
				waypoint.setId((long) waypointId);

				parcel.setTrackingId(scan.getScan());
				job.setWaypoint(waypoint);
				parcel.setJob(job);

				addScannedParcelToFront(parcel);
			}

			addToScannedIds(scan.getScan());
		}
	}

	@Override
	public void updateParcelInDB(Parcel parcel) {
		List<Parcel> parcels = parcelDaoAccess
				.getParcels(parcel.getTrackingId());

		// Copies the given stamp id onto each stored parcel with this tracking id that has at
		// least one call-to-action; the other parcels are left as they are.
		for (Parcel pElement : parcels) {
			if (pElement.getCallToActions() != null && !pElement.getCallToActions().isEmpty()) {
				pElement.setStampId(parcel.getStampId());
				parcelDaoAccess.updateParcel(pElement);
			}
		}
	}

	@Override
	public boolean isWaypointDp(long waypointId) {
		Waypoint waypoint = waypointDaoAccess.getWaypointById(waypointId);
		// A waypoint counts as a distribution point when its distribution point id is set.
		return waypoint.getDistributionPointId() != null;
	}

	@Override
	public List<DPJob> getDpJobsByWaypointId(int waypointId) {
		DPJobDao dao = NVDriverApplication.getDaoMaster().newSession()
				.getDPJobDao();
		List<Long> dpssIdList = new ArrayList<>();
		Waypoint currentwp = waypointDaoAccess.getWaypointById(waypointId);
		// Collects the distinct DP job ids of all parcels at the waypoint, in first-seen order,
		// skipping parcels with no DP job id.
		for (Job job : currentwp.getJobs()) {
			for (Parcel parcel : job.getParcels()) {
				if (parcel.getDpJobId() != null
						&& !dpssIdList.contains(parcel.getDpJobId())) {
					dpssIdList.add(parcel.getDpJobId());
				}
			}
		}
		List<DPJob> dpJobList = new ArrayList<>();
		// The query runs only when some id was found, and the two where clauses are ANDed, so only
		// unprocessed DP jobs with those ids come back; otherwise the list stays empty.
		if (dpssIdList.size() != 0 && dpssIdList.get(0) != null) {
			dpJobList = dao.queryBuilder()
					.where(DPJobDao.Properties.Id.in(dpssIdList))
					.where(DPJobDao.Properties.IsProcessed.eq(false)).list();
		}
		return dpJobList;
	}

	/**
	 * Removes parcel from scanned parcels with order list
	 * @param parcel parcel
	 */
	@Override
	public void removeScannedParcelWithOrder(Parcel parcel) {
		// The parcel goes back to the end of the to-scan list and leaves both scanned lists.
		toScanParcels.add(parcel);
		scannedParcelsWithOrder.remove(parcel);
		scannedParcels.remove(parcel);

		// The saved pickup scan is deleted by tracking id for this waypoint, while both the
		// tracking id and the stamp id are cleared from scannedIds, since either code may have
		// been scanned.
		scanDaoAccess.removeScan(parcel.getTrackingId(), ScanValues.PICKUP_SCAN.toString(), waypointId);

		removeFromScannedIds(parcel.getTrackingId());
		removeFromScannedIds(parcel.getStampId());
	}

	/**
	 * Remove parcel from scanned parcels list
	 * @param parcel parcel
	 */
	@Override
	public void removeScannedParcelWithoutOrder(Parcel parcel) {
		// Unlike removeScannedParcelWithOrder, this leaves the ordered list and the to-scan list
		// untouched and clears only the tracking id from scannedIds.
		scannedParcels.remove(parcel);
		scanDaoAccess.removeScan(parcel.getTrackingId(), ScanValues.PICKUP_SCAN.toString(), waypointId);
		removeFromScannedIds(parcel.getTrackingId());
	}

	@Override
	public boolean addToScannedIds(String id) {
		// Returns false when the code is already present, which lets a caller detect a repeated
		// scan.
		return scannedIds.add(id);
	}

	@Override
	public void removeFromScannedIds(String id) {
		// Null and blank ids are skipped; the concurrent set would throw on a null.
		if (id != null && !id.trim().isEmpty()) {
			scannedIds.remove(id);
		}
	}
}
