/*
 * Builds and stores, in the local greenDAO database, the proof-of-delivery record for a waypoint.
 * That record is a Pod row, one PodJob per waypoint job, their parcel outcomes, and optional
 * metadata and reschedule rows; a separate method adds photo links. constructPodBody first removes
 * any earlier Pod for the same waypoint through deletePod. It then inserts the new Pod so its
 * generated id can be attached to each PodJob, and updates the rows once their links and actions
 * are filled in. Every parcel row is copied through mapParcelToPodJobParcel. The public methods
 * open their own DaoSession from the application's DaoMaster, except deletePod, which works in the
 * session it is given.
 */
package weldadex.swiftninja.utils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.CallToActions;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.enums.PodSyncingState;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.models.CallToAction;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Line;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.LockedJobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.models.PhotoPod;
import weldadex.swiftninja.models.PhotoPodDao;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodDao;
import weldadex.swiftninja.models.PodJob;
import weldadex.swiftninja.models.PodJobDao;
import weldadex.swiftninja.models.PodJobMetadata;
import weldadex.swiftninja.models.PodJobMetadataDao;
import weldadex.swiftninja.models.PodJobMetadataGrab;
import weldadex.swiftninja.models.PodJobMetadataGrabDao;
import weldadex.swiftninja.models.PodJobMetadataLine;
import weldadex.swiftninja.models.PodJobMetadataLineDao;
import weldadex.swiftninja.models.PodJobParcel;
import weldadex.swiftninja.models.PodJobParcelDao;
import weldadex.swiftninja.models.Reschedule;
import weldadex.swiftninja.models.RescheduleDao;
import weldadex.swiftninja.models.Waypoint;

import org.greenrobot.greendao.database.Database;

public class PayloadUtil {

    /**
     * Delegates to the full overload with no reject reason and no cancelled tracking ids, so
     * neither is stored on the Pod and no REJECT action can be chosen.
     */
    public static Pod constructPodBody(Waypoint waypoint, String recipientName, String imageBitmap, String selected, String coarseRel, String comment, int totalPickUp, int totalDelivery, double latitude, double longitude, Map<Long, Boolean> transactionResult, List<Parcel> successfulParcels, List<Parcel> failedParcels, String rescheduleDate, int timeWindow, String proofOfDelivery, String confirmationCode, Integer routeId, String metadataLineOrderId) {
        return constructPodBody(waypoint, recipientName, imageBitmap, selected, coarseRel, comment, totalPickUp, totalDelivery, latitude, longitude, transactionResult, successfulParcels, failedParcels, rescheduleDate, timeWindow, proofOfDelivery, confirmationCode, null, routeId, metadataLineOrderId, null);
    }

    /**
     * Delegates with no cancelled tracking ids; every other argument passes through unchanged.
     */
    public static Pod constructPodBody(Waypoint waypoint, String recipientName, String imageFile, String selected, String coarseRel, String comment, int totalPickUp, int totalDelivery, double latitude, double longitude, Map<Long, Boolean> transactionResult, List<Parcel> successfulParcels, List<Parcel> failedParcels, String rescheduleDate, int timeWindow, String proofOfDelivery, String confirmationCode, String rejectReason, Integer routeId, String metadataLineOrderId) {
        return constructPodBody(waypoint, recipientName, imageFile, selected, coarseRel, comment, totalPickUp, totalDelivery, latitude, longitude, transactionResult, successfulParcels, failedParcels, rescheduleDate, timeWindow, proofOfDelivery, confirmationCode, rejectReason, routeId, metadataLineOrderId, null);
    }

    /**
     * Returns the Pod after it and all its dependent rows have been written. When
     * transactionResult is non-null, it decides each job's outcome by job id and takes precedence
     * over the parcel lists. When it is null, outcomes come from matching tracking ids in
     * successfulParcels and failedParcels against the waypoint's parcels. waypoint must be
     * non-null, since its id is read before anything else.
     */
    public static Pod constructPodBody(Waypoint waypoint, String recipientName, String imageFile, String selected, String coarseRel, String comment, int totalPickUp, int totalDelivery, double latitude, double longitude, Map<Long, Boolean> transactionResult, List<Parcel> successfulParcels, List<Parcel> failedParcels, String rescheduleDate, int timeWindow, String proofOfDelivery, String confirmationCode, String rejectReason, Integer routeId, String metadataLineOrderId, List<String> cancelledTrackingIds) {
        // One timestamp is taken up front and used as the Pod's commit date.
        long time = DateTimeUtil.getCurrentTimeMillis();

        // A fresh session is opened for this call; all DAOs below come from it, and deletePod is
        // handed the same session.
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        PodDao podDao = daoSession.getPodDao();
        PodJobDao podJobDao = daoSession.getPodJobDao();
        RescheduleDao rescheduleDao = daoSession.getRescheduleDao();
        LockedJobDao lockedJobDao = daoSession.getLockedJobDao();
        PodJobMetadataLineDao podJobMetadataLineDao = daoSession.getPodJobMetadataLineDao();
        PodJobMetadataDao podJobMetadataDao = daoSession.getPodJobMetadataDao();
        PodJobMetadataGrabDao podJobMetadataGrabDao = daoSession.getPodJobMetadataGrabDao();
        PodJobParcelDao podJobParcelDao = daoSession.getPodJobParcelDao();

        Pod pod = new Pod();

        // Any Pod already stored for this waypoint is deleted with all of its dependent rows.
        // Resubmitting a waypoint therefore replaces its earlier Pod rather than adding a second
        // one.
        List<Pod> pods = podDao.queryBuilder().where(PodDao.Properties.WaypointId.eq(waypoint.getId())).list();
        if(pods != null && pods.size() > 0) {
            for (Pod dbPod: pods) {
                deletePod(dbPod, daoSession);
            }
        }

        pod.setName(recipientName);
        pod.setSignatureImage(imageFile);
        pod.setCommitDate(time);
        pod.setContact(selected);
        pod.setRouteId(routeId);
        pod.setWaypointId(waypoint.getId());
        pod.setWaypointDpId(waypoint.getDistributionPointId());

        // Merges the coarse relationship and the comment. With coarseRel "Spouse" and comment "At
        // door" the result is "Spouse; Comments: At door". With only the comment it is "Comments:
        // At door". With both null the field is left unset.
        String relationship = coarseRel;
        if(comment != null) {
            relationship = relationship == null ? "Comments: " + comment : relationship + "; Comments: " + comment;
        }

        if(relationship != null){
            pod.setRelationship(relationship);
        }

        pod.setPickupQuantity(totalPickUp);
        pod.setDeliveredQuantity(totalDelivery);

        pod.setLatitude(latitude);
        pod.setLongitude(longitude);

        // The confirmation code is stored only when a proofOfDelivery value is given; otherwise it
        // is dropped even if non-null.
        if(proofOfDelivery != null){
            pod.setHiddenLocation(proofOfDelivery);
            pod.setConfirmationCode(confirmationCode);
        }

        if(rejectReason != null){
            pod.setRejectionReason(rejectReason);
        }

        // Cancelled ids are kept as one JSON array string, for example ["A1","B2"]; a null or
        // empty list leaves the field unset.
        if (cancelledTrackingIds != null && !cancelledTrackingIds.isEmpty()) {
            pod.setCancelledTrackingIds(new Gson().toJson(cancelledTrackingIds));
        }

        // Every Pod built here starts in the OFFLINE syncing state.
        pod.setPodSyncingState(PodSyncingState.OFFLINE);

        // The Pod is inserted before its jobs so that its generated id is available as each
        // PodJob's podId.
        Long podId = podDao.insert(pod);

        // An empty job list is only logged; the Pod is still kept and returned without jobs.
        if(waypoint.getJobs().isEmpty()) {
            LoggingUtil.logException("Constructing POD payload, found empty Jobs for waypoint "+waypoint.getId());
        }

        // Each waypoint job becomes one PodJob that reuses the job's id. It is inserted at once
        // and updated at the end of this loop body, after its metadata, action and reschedule are
        // known.
        for (Job wpJob: waypoint.getJobs()) {
            PodJob podJob = new PodJob();
            podJob.setId(wpJob.getId());
            podJob.setType(wpJob.getType());
            podJob.setMode(wpJob.getMode());
            podJob.setFailureReasonId(wpJob.getFailureReasonId());
            podJob.setFailureReason(wpJob.getFailureReason());
            podJob.setApproxVolume(wpJob.getApproxVolume());
            podJob.setComments(wpJob.getComments());
            podJob.setConfirmationCode(wpJob.getConfirmationCode());
            podJob.setStatus(wpJob.getStatus());
            podJob.setDiscountAmount(wpJob.getDiscountAmount());
            podJob.setTotalCollectedAmount(wpJob.getTotalCollectedAmount());
            podJob.setPickupFee(wpJob.getPickupFee());
            podJob.setPod(pod);
            podJob.setPodId(podId);
            podJobDao.insert(podJob);

            // A metadata row is created only when a metadataLineOrderId is given and the job has
            // lines. It is inserted and attached even if no line matches that id.
            if(wpJob.getMetadata() != null && !wpJob.getMetadata().getLines().isEmpty() && metadataLineOrderId != null) {
                PodJobMetadata podJobMetadata = new PodJobMetadata();
                podJobMetadataDao.insert(podJobMetadata);
                for (Line wpJobMetadataLine: wpJob.getMetadata().getLines()) {
                    // Only the first line whose order id matches is copied, and the search stops
                    // there.
                    if(wpJobMetadataLine.getLineOrderId().equals(metadataLineOrderId)) {
                        PodJobMetadataLine podJobMetadataLine = new PodJobMetadataLine();
                        podJobMetadataLine.setLineOrderId(wpJobMetadataLine.getLineOrderId());
                        podJobMetadataLine.setConfirmationCode(wpJobMetadataLine.getConfirmationCode());
                        podJobMetadataLine.setSellerId(wpJobMetadataLine.getSellerId());
                        podJobMetadataLine.setTotalFee(wpJobMetadataLine.getTotalFee());
                        podJobMetadataLine.setDiscountedFee(wpJobMetadataLine.getDiscountedFee());
                        podJobMetadataLine.setMetadata(podJobMetadata);
                        podJobMetadataLineDao.insert(podJobMetadataLine);
                        break;
                    }
                }
                podJobMetadataDao.update(podJobMetadata);
                podJob.setMetadata(podJobMetadata);
            }

            // Grab data reuses the metadata row from the line step when one was made, so the job
            // ends with a single metadata row holding both. insertOrReplace covers both a new row
            // and one already inserted above.
            if(wpJob.getMetadata() != null && wpJob.getMetadata().getGrab() != null) {
                PodJobMetadata podJobMetadata = podJob.getMetadata() != null ? podJob.getMetadata() : new PodJobMetadata();
                PodJobMetadataGrab podJobMetadataGrab = new PodJobMetadataGrab();
                podJobMetadataGrab.setBookingId(wpJob.getMetadata().getGrab().getBookingId());
                podJobMetadataGrabDao.insert(podJobMetadataGrab);
                podJobMetadata.setGrab(podJobMetadataGrab);
                podJobMetadataDao.insertOrReplace(podJobMetadata);
                podJob.setMetadata(podJobMetadata);
            }

            // Job types are compared with the enum names by exact string match; a job of any other
            // type gets no action or parcels from this block.
            if (wpJob.getType().equals(JobType.RESERVATION.toString())) {
                // Without per-job results, the action depends on which argument is non-null,
                // checked in the order successful list, failed list, reject reason. A non-null but
                // empty successfulParcels still yields SUCCESS. When all three are null, the
                // action stays unset.
                if (transactionResult == null) {
                    if (successfulParcels != null) {
                        podJob.setAction(StatusValue.SUCCESS.toString());
                    } else if (failedParcels != null) {
                        podJob.setAction(StatusValue.FAIL.toString());
                    } else if (rejectReason != null) {
                        podJob.setAction(StatusValue.REJECT.toString());
                    }

                    // For each of the job's parcels, at most one matching failed parcel and one
                    // matching successful parcel are recorded. Both are copied from the caller's
                    // parcel rather than the waypoint's.
                    for (Parcel wpParcel: wpJob.getParcels()) {
                        if(failedParcels != null){
                            for (Parcel failParcel : failedParcels){
                                if(wpParcel.getTrackingId().equals(failParcel.getTrackingId())){
                                    PodJobParcel failedPodJobParcel = mapParcelToPodJobParcel(failParcel);
                                    failedPodJobParcel.setAction(StatusValue.FAIL.toString());
                                    failedPodJobParcel.setFailureReason(failParcel.getFailureReason());
                                    failedPodJobParcel.setFailureReasonId(failParcel.getFailureReasonId());
                                    failedPodJobParcel.setJob(podJob);
                                    podJobParcelDao.insert(failedPodJobParcel);
                                    break;
                                }
                            }
                        }

                        if(successfulParcels != null){
                            for (Parcel commitParcel : successfulParcels){
                                if(wpParcel.getTrackingId().equals(commitParcel.getTrackingId())){
                                    // A successful parcel clears the lock on any LockedJob that
                                    // its lock-delivery call-to-action points at; the name is
                                    // compared ignoring case, and a lock already cleared is left
                                    // alone.
                                    for (CallToAction cta : wpParcel.getCallToActions()) {
                                        if (cta.getName().equalsIgnoreCase(CallToActions.LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED.toString())) {
                                            if (cta.getLockedJobId() != null) {
                                                LockedJob lockedJob = lockedJobDao.queryBuilder().where(LockedJobDao.Properties.JobId.eq(cta.getLockedJobId())).unique();
                                                if (lockedJob != null && lockedJob.getIsLocked()) {
                                                    lockedJob.setIsLocked(false);
                                                    lockedJobDao.update(lockedJob);
                                                }
                                            }
                                        }
                                    }
                                    PodJobParcel commitPodJobParcel = mapParcelToPodJobParcel(commitParcel);
                                    commitPodJobParcel.setAction(StatusValue.SUCCESS.toString());
                                    commitPodJobParcel.setJob(podJob);
                                    podJobParcelDao.insert(commitPodJobParcel);
                                    break;
                                }

                            }
                        }
                    }
                } else {
                    // With per-job results, a missing entry for this job id leaves the action
                    // unset. FALSE records every failed parcel under this job without matching
                    // tracking ids. TRUE records no parcels.
                    Boolean result = transactionResult.get(wpJob.getId());
                    if (Boolean.TRUE.equals(result)) {
                        podJob.setAction(StatusValue.SUCCESS.toString());
                    } else if (Boolean.FALSE.equals(result)) {
                        podJob.setAction(StatusValue.FAIL.toString());
                        if(failedParcels != null){
                            for (Parcel failedParcel : failedParcels){
                                PodJobParcel failedPodJobParcel = mapParcelToPodJobParcel(failedParcel);
                                failedPodJobParcel.setAction(StatusValue.FAIL.toString());
                                failedPodJobParcel.setFailureReason(failedParcel.getFailureReason());
                                failedPodJobParcel.setFailureReasonId(failedParcel.getFailureReasonId());
                                failedPodJobParcel.setJob(podJob);
                                podJobParcelDao.insert(failedPodJobParcel);
                            }
                        }
                    }
                }
            } else if (wpJob.getType().equals(JobType.TRANSACTION.toString())) {
                // Each waypoint parcel is matched by tracking id, and the job's action follows the
                // last match. With parcels P1 failed then P2 successful, the job ends as SUCCESS;
                // in the reverse order it ends as FAIL.
                if (transactionResult == null) {
                    for (Parcel wpParcel: wpJob.getParcels()) {
                        if(failedParcels != null && !failedParcels.isEmpty()){
                            for (Parcel failedParcel: failedParcels) {
                                if(wpParcel.getTrackingId().equals(failedParcel.getTrackingId())) {
                                    podJob.setAction(StatusValue.FAIL.toString());
                                    // Here the row is copied from the waypoint's parcel, and only
                                    // the failure reason fields come from the caller's parcel.
                                    PodJobParcel failedPodJobParcel = mapParcelToPodJobParcel(wpParcel);
                                    failedPodJobParcel.setAction(StatusValue.FAIL.toString());
                                    failedPodJobParcel.setFailureReason(failedParcel.getFailureReason());
                                    failedPodJobParcel.setFailureReasonId(failedParcel.getFailureReasonId());
                                    failedPodJobParcel.setJob(podJob);
                                    podJobParcelDao.insert(failedPodJobParcel);
                                    break;
                                }
                            }
                        }

                        if (successfulParcels != null && successfulParcels.size() > 0) {
                            for (Parcel successfulParcel : successfulParcels) {
                                if(wpParcel.getTrackingId().equals(successfulParcel.getTrackingId())) {
                                    podJob.setAction(StatusValue.SUCCESS.toString());
                                    // The lock is looked up by the waypoint parcel's job id and
                                    // cleared only if it is still set.
                                    LockedJob lockedJob = lockedJobDao.queryBuilder().where(LockedJobDao.Properties.JobId.eq(wpParcel.getJobId())).unique();
                                    if(lockedJob != null && lockedJob.getIsLocked()){
                                        lockedJob.setIsLocked(false);
                                        lockedJobDao.update(lockedJob);
                                    }
                                    PodJobParcel successPodJobParcel = mapParcelToPodJobParcel(wpParcel);
                                    successPodJobParcel.setAction(StatusValue.SUCCESS.toString());
                                    // The stamp id comes from the caller's parcel, replacing the
                                    // one copied from the waypoint's parcel.
                                    successPodJobParcel.setStampId(successfulParcel.getStampId());
                                    successPodJobParcel.setJob(podJob);
                                    podJobParcelDao.insert(successPodJobParcel);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // With per-job results only the first parcel is recorded, so the job must have
                    // at least one parcel or get(0) throws. The row is inserted first and updated
                    // once its action and job link are set. A missing result leaves both actions
                    // unset.
                    PodJobParcel transactionPodJobParcel = mapParcelToPodJobParcel(wpJob.getParcels().get(0));
                    podJobParcelDao.insert(transactionPodJobParcel);
                    Boolean result = transactionResult.get(wpJob.getId());
                    if (Boolean.TRUE.equals(result)) {
                        podJob.setAction(StatusValue.SUCCESS.toString());
                        transactionPodJobParcel.setAction(StatusValue.SUCCESS.toString());
                    } else if (Boolean.FALSE.equals(result)) {
                        podJob.setAction(StatusValue.FAIL.toString());
                        transactionPodJobParcel.setAction(StatusValue.FAIL.toString());
                    }
                    transactionPodJobParcel.setJob(podJob);
                    podJobParcelDao.update(transactionPodJobParcel);
                }
            }

            // A reschedule is stored only when a date is given and the job's action ended as FAIL;
            // its address is copied from the waypoint.
            if (rescheduleDate != null && StatusValue.FAIL.toString().equals(podJob.getAction())) {
                Reschedule reschedule = new Reschedule();
                reschedule.setDate(rescheduleDate);
                reschedule.setTimeWindow(timeWindow);
                reschedule.setAddress1(waypoint.getAddress1());
                reschedule.setAddress2(waypoint.getAddress2());
                reschedule.setCity(waypoint.getCity());
                reschedule.setCountry(waypoint.getCountry());
                reschedule.setPostalCode(waypoint.getPostalCode());
                rescheduleDao.insertOrReplace(reschedule);
                podJob.setReschedule(reschedule);
            }

            // Persists the action, metadata and reschedule that were set after the first insert.
            podJobDao.update(podJob);
        }

        // Successful parcels not belonging to any job of the waypoint are stored as exception parcels on the pod
        if (successfulParcels != null && successfulParcels.size() > 0) {
        for (Parcel commitParcel : successfulParcels){
            // The flag is set to false as soon as any job parcel carries this tracking id, so true
            // here means the parcel was found in no job.
            boolean isParcelInJob = true;
                // The labelled break ends the search over every job at the first match.
                jobsLoop: for (Job job : waypoint.getJobs()){
                    for (Parcel parcel : job.getParcels()) {
                        if (parcel.getTrackingId().equals(commitParcel.getTrackingId())){
                            isParcelInJob = false;
                            break jobsLoop;
                        }
                    }
                }
            if(isParcelInJob) {
                PodJobParcel exceptionPodJobParcel = mapParcelToPodJobParcel(commitParcel);
                exceptionPodJobParcel.setAction(StatusValue.SUCCESS.toString());
                // Exception parcels get a random id: the UUID's high 64 bits with the sign bit
                // cleared, which always gives a non-negative long.
                exceptionPodJobParcel.setPodJobParcelId(UUID.randomUUID().getMostSignificantBits() & 0x7FFFFFFFFFFFFFFFL);
                // The shipper comes from the waypoint, replacing the value copied from the parcel.
                // The row is linked to the Pod instead of to a job.
                exceptionPodJobParcel.setShipperId(waypoint.getShipperId());
                exceptionPodJobParcel.setPod(pod);
                exceptionPodJobParcel.setPodId(podId);
                podJobParcelDao.insert(exceptionPodJobParcel);
            }
        }
        }

        // The Pod is written once more after all of its dependent rows exist.
        podDao.update(pod);
        return pod;
    }

    /**
     * Copies a parcel's identity, payment, address and status fields into a new PodJobParcel; the
     * parcel cost is stored as total. Action, job and pod links are left for the caller to set.
     */
    private static PodJobParcel mapParcelToPodJobParcel(Parcel parcel) {
        PodJobParcel podJobParcel = new PodJobParcel();
        podJobParcel.setId(parcel.getId());
        podJobParcel.setTrackingId(parcel.getTrackingId());
        podJobParcel.setStampId(parcel.getStampId());
        podJobParcel.setDpJobId(parcel.getDpJobId());
        podJobParcel.setType(parcel.getType());
        podJobParcel.setFailureReason(parcel.getFailureReason());
        podJobParcel.setFailureReasonId(parcel.getFailureReasonId());
        podJobParcel.setInstruction(parcel.getInstruction());
        podJobParcel.setStatus(parcel.getStatus());
        podJobParcel.setCod(parcel.getCod());
        podJobParcel.setCashPickup(parcel.getCashPickup());
        podJobParcel.setComments(parcel.getComments());
        podJobParcel.setShipperId(parcel.getShipperId());
        podJobParcel.setIsVanInbounded(parcel.getIsVanInbounded());
        podJobParcel.setAllowReschedule(parcel.getAllowReschedule());
        podJobParcel.setSource(parcel.getSource());
        podJobParcel.setToLatitude(parcel.getToLatitude());
        podJobParcel.setToLongitude(parcel.getToLongitude());
        podJobParcel.setDeliveryType(parcel.getDeliveryType());
        podJobParcel.setInsuredAmount(parcel.getInsuredAmount());
        podJobParcel.setInsuranceFee(parcel.getInsuranceFee());
        podJobParcel.setTotal(parcel.getParcelCost());
        podJobParcel.setToDistrict(parcel.getToDistrict());
        podJobParcel.setToProvince(parcel.getToProvince());
        podJobParcel.setToCity(parcel.getToCity());
        podJobParcel.setToAddress1(parcel.getToAddress1());
        podJobParcel.setToAddress2(parcel.getToAddress2());
        podJobParcel.setVerificationMethod(parcel.getVerificationMethod());
        podJobParcel.setRts(parcel.getRts());
        // Weight and size are set only when present, so a null leaves the PodJobParcel's own
        // default in place.
        if (parcel.getParcelWeight() != null) {
            podJobParcel.setParcelWeight(parcel.getParcelWeight());
        }
        if (parcel.getParcelSize() != null) {
            podJobParcel.setParcelSize(parcel.getParcelSize());
        }
        return podJobParcel;
    }

    /**
     * Stores a PhotoPod linking a stored photo to a Pod, copying the photo's capture time and
     * path; podJobId and podJobParcelId may also tie it to a job or parcel. The Photo row must
     * exist and seq must be non-null, otherwise the call throws a NullPointerException.
     */
    public static void insertPhotoPod(Long photoId, long podId, long waypointId, Integer seq, Long podJobId, Long podJobParcelId) {

        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        PhotoPodDao photoPodDao = daoSession.getPhotoPodDao();
        PhotoDao photoDao = daoSession.getPhotoDao();

        Photo photo = photoDao.queryBuilder().where(PhotoDao.Properties.PhotoId.eq(photoId)).unique();

        PhotoPod photoPod = new PhotoPod(photoId, podId, photo.getTakenAt(), photo.getPath(), waypointId, Long.valueOf(seq.longValue()), podJobParcelId, podJobId);
        photoPodDao.insert(photoPod);
    }

    /**
     * Removes a Pod together with its jobs, their metadata, lines, grab data, parcels and
     * reschedules, and its exception parcels, children before parents. All deletes run in one
     * database transaction that is marked successful only after the last delete. If any delete
     * throws, the transaction ends without that mark and the exception reaches the caller.
     */
    public static void deletePod(Pod pod, DaoSession daoSession) {
        Database database = daoSession.getDatabase();
        PodDao podDao = daoSession.getPodDao();
        PodJobDao podJobDao = daoSession.getPodJobDao();
        RescheduleDao rescheduleDao = daoSession.getRescheduleDao();
        PodJobMetadataLineDao podJobMetadataLineDao = daoSession.getPodJobMetadataLineDao();
        PodJobMetadataDao podJobMetadataDao = daoSession.getPodJobMetadataDao();
        PodJobMetadataGrabDao podJobMetadataGrabDao = daoSession.getPodJobMetadataGrabDao();
        PodJobParcelDao podJobParcelDao = daoSession.getPodJobParcelDao();

        try {
            database.beginTransaction();
            for (PodJob commitPodJob : pod.getJobs()) {
                if (commitPodJob.getMetadata() != null && commitPodJob.getMetadata().getLines() != null && !commitPodJob.getMetadata().getLines().isEmpty()) {
                    for (PodJobMetadataLine podJobMetadataLine : commitPodJob.getMetadata().getLines()) {
                        podJobMetadataLineDao.delete(podJobMetadataLine);
                    }
                    podJobMetadataDao.delete(commitPodJob.getMetadata());
                }
                if (commitPodJob.getMetadata() != null && commitPodJob.getMetadata().getGrab() != null) {
                    podJobMetadataGrabDao.delete(commitPodJob.getMetadata().getGrab());
                    podJobMetadataDao.delete(commitPodJob.getMetadata());
                }
                if (commitPodJob.getParcels() != null) {
                    for (PodJobParcel podJobParcel : commitPodJob.getParcels()) {
                        podJobParcelDao.delete(podJobParcel);
                    }
                }
                if (commitPodJob.getReschedule() != null) {
                    rescheduleDao.delete(commitPodJob.getReschedule());
                }
                podJobDao.delete(commitPodJob);
            }
            if (pod.getExceptionParcels() != null) {
                for (PodJobParcel podJobParcel : pod.getExceptionParcels()) {
                    podJobParcelDao.delete(podJobParcel);
                }
            }
            podDao.delete(pod);
            database.setTransactionSuccessful();
        } finally {
            try {
                // Errors from ending the transaction are printed and swallowed, so they cannot
                // replace an exception already thrown by the deletes.
                database.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
