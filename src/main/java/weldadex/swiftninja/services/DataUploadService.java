/*
 * Uploads locally saved proof-of-delivery records (Pod rows) and queued photos (PhotoPod rows) to
 * the server as a background JobIntentService. onCreate fills the injected REST client, event bus
 * and preferences repository, then reads the retry limit and the upload interval. onHandleWork
 * uses the intent extras and the last-upload times in preferences to decide whether to run the Pod
 * pass, the photo pass, or both. Each pass opens its own DaoSession, loops over every stored row
 * and makes one blocking HTTP call per row, deleting a row only on an HTTP 200 response. Results
 * reach the rest of the app through RxBus events and preference flags.
 */
package weldadex.swiftninja.services;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.PhotoRequest;
import weldadex.swiftninja.api.model.request.PodRequest;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.api.model.response.PodResponse;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.JobSyncingState;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.enums.PodSyncingState;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.events.JobUpdateEvent;
import weldadex.swiftninja.events.PodAddedEvent;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.models.PhotoPod;
import weldadex.swiftninja.models.PhotoPodDao;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodDao;
import weldadex.swiftninja.models.PodJob;
import weldadex.swiftninja.models.PodJobMetadataLine;
import weldadex.swiftninja.models.PodJobParcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.DeviceUtil;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.utils.NetworkUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.wrappers.Log;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Service for syncing pending Pods and Photos to server.
 * Pods and Photos are submitted separately.
 */
public class DataUploadService extends JobIntentService {
    public static final String LOG_TAG = "DATA_UPLOAD_SERVICE";
    /**
     * Intent extra keys carrying the route and waypoint IDs of a Pod that was just saved.
     * onHandleWork treats the work as a new Pod only when both are present and nonzero.
     */
    public static final String NEW_POD_ROUTE_ID_ADDED = "NEW_POD_ROUTE_ID_ADDED";
    public static final String NEW_POD_WAYPOINT_ID_ADDED = "NEW_POD_WAYPOINT_ID_ADDED";
    /**
     * Fixed job ID passed to JobIntentService.enqueueWork, so every enqueue for this service lands
     * in the same work queue.
     */
    static final int SERVICE_JOB_ID = 512019;

    /**
     * Filled by the injector in onCreate and null until then, so nothing may read these fields
     * earlier.
     */
    @Inject RestClient mRestClient;
    @Inject RxBus mBus;
    @Inject ISharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Number of failed uploads after which a Pod is deleted unsent; used when preferences hold 0.
     */
    public static final int DEFAULT_MAX_POD_RETRY_COUNT = 32;
    /**
     * Minimum gap between scheduled Pod or photo passes, in milliseconds; 15 minutes is 900000 ms.
     */
    public static final long DEFAULT_UPDATE_THRESHOLD = TimeUnit.MINUTES.toMillis(15); // Default 15 minutes

    /**
     * Effective limits for this service instance, set once in onCreate from preferences and read
     * by both upload passes.
     */
    private int maxPodRetryCount = DEFAULT_MAX_POD_RETRY_COUNT;
    private long updateThreshold = DEFAULT_UPDATE_THRESHOLD;

    /**
     * Queues an intent for onHandleWork under SERVICE_JOB_ID. A caller that has just saved a Pod
     * puts its route and waypoint IDs in the NEW_POD_* extras, which forces both passes to run at
     * once.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DataUploadService.class, SERVICE_JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run before the preference reads below, since mSharedPreferencesRepository
        // is one of the injected fields.
        NVDriverApplication.getAppComponent(NVDriverApplication
                .getInstance())
                .inject(this);

        // A stored 0 means no value was set, so the default of 32 is used instead.
        this.maxPodRetryCount = mSharedPreferencesRepository.getMaxPodRetryCount();
        if (this.maxPodRetryCount == 0) {
            this.maxPodRetryCount = DEFAULT_MAX_POD_RETRY_COUNT;
        }

        // The stored threshold is in minutes. A stored 0 falls back to the 15-minute default; any
        // other value is converted, so a stored 5 becomes 300000 ms.
        this.updateThreshold = mSharedPreferencesRepository.getPodUpdateThreshold();
        if (this.updateThreshold == 0) {
            this.updateThreshold = DEFAULT_UPDATE_THRESHOLD;
        } else {
            this.updateThreshold = TimeUnit.MINUTES.toMillis(this.updateThreshold); // Convert to milliseconds
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Records the launch time first, before any network work, so it is stored even if both
        // passes are skipped.
        mSharedPreferencesRepository.setLastDataUploadServiceLaunch();

        // A missing extra reads as 0, so a periodic trigger with no extras is never treated as a
        // new Pod.
        long podRouteId = intent.getLongExtra(NEW_POD_ROUTE_ID_ADDED, 0);
        long podWaypointId = intent.getLongExtra(NEW_POD_WAYPOINT_ID_ADDED, 0);
        boolean isNewPOD = podRouteId != 0 && podWaypointId != 0;

        //Update pod if date is greater than threshold
        boolean shouldPerformPODUpload = isNewPOD
                        ? true : (DateTimeUtil.getCurrentTimeMillis() - mSharedPreferencesRepository
                        .getLastPodUploadMilliseconds()) >= updateThreshold;

        // A new Pod bypasses the interval. Otherwise the pass runs only once updateThreshold has
        // elapsed since the last finished Pod pass. For example, 10 minutes after the last pass
        // with the 15-minute default, 600000 < 900000, so the pass is skipped.
        if (shouldPerformPODUpload) {
            //Perform Pod Upload
            performPodUploads(isNewPOD, podRouteId, podWaypointId);
        }

        // The photo pass is gated by its own last-upload time. It runs after the Pod pass on the
        // same worker thread, so photos are sent only once the Pod uploads are done.
        boolean shouldPerformPhotoUpload = isNewPOD
                ? true : (DateTimeUtil.getCurrentTimeMillis() - mSharedPreferencesRepository
                .getLastPhotoUploadMilliseconds()) >= updateThreshold;

        if (shouldPerformPhotoUpload) {
            //Perform Photo Upload
            performPhotoUploads();
        }
    }

    /**
     * Upload Pod object to server.
     */
    private void performPodUploads(boolean isNewPod, long newPodRouteId, long newPodWaypointId) {
        // A fresh session for this pass; all DAO reads and updates below share it, and it is also
        // passed to cancellingPod and PayloadUtil.deletePod.
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PodDao podDao = session.getPodDao();
        WaypointDao waypointDao = session.getWaypointDao();
        JobDao jobDao = session.getJobDao();

        // Every stored Pod is treated as pending; successful and cancelled ones are deleted, so
        // only unsent rows remain between runs.
        final List<Pod> pendingPods = podDao.loadAll();

        // With nothing stored, the method returns before the new-Pod event and without touching
        // the last-upload time, so the next periodic run checks again.
        if (pendingPods == null || pendingPods.size() == 0) {
            return; // Done
        }
        // The PodAddedEvent is posted before the network check, so listeners learn of the new Pod
        // even when the device is offline and nothing is sent.
        if (isNewPod) {
            PodAddedEvent podAddedEvent = new PodAddedEvent();
            podAddedEvent.setRouteId(newPodRouteId);
            podAddedEvent.setWaypointId(newPodWaypointId);
            mBus.post(podAddedEvent);
        }

        // Offline runs return without updating the last Pod upload time, so the interval check
        // lets the next run try again.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        // The label lets the job loop below abandon the whole Pod and move on to the next one.
        podLoop:
        for (Pod pod : pendingPods) {
            // A Pod that has already failed maxPodRetryCount times is deleted without being sent;
            // with the default of 32, a 33rd attempt never happens.
            if (pod.getRetryCount() >= maxPodRetryCount) {
                LoggingUtil.setLog("max_pod_retry_reached", "Cancelling Pod for Waypoint " + pod.getWaypointId());
                cancellingPod(pod, session);
                continue;
            }

            final PodRequest podRequest = new PodRequest();
            final List<PodRequest.JobsData> jobs = new ArrayList<>();
            // get waypoint by id
            Waypoint waypoint = waypointDao.queryBuilder()
                    .where(WaypointDao.Properties.Id.eq(pod.getWaypointId()))
                    .unique();
            // compose pod request
            podRequest.setSignatureImage(pod.getSignatureImage());
            podRequest.setCommitDate(pod.getCommitDate());
            podRequest.setName(pod.getName());
            podRequest.setContact(pod.getContact());
            podRequest.setIcNumber(pod.getIcNumber());
            podRequest.setPickupQuantity(pod.getPickupQuantity());
            podRequest.setDeliveredQuantity(pod.getDeliveredQuantity());
            podRequest.setConfirmationCode(pod.getConfirmationCode());
            podRequest.setHiddenLocation(pod.getHiddenLocation());
            podRequest.setLatitude(pod.getLatitude());
            podRequest.setLongitude(pod.getLongitude());
            podRequest.setRelationship(pod.getRelationship());
            podRequest.setHiddenLocation(pod.getHiddenLocation());
            // The device ID is read from the current device at send time, not stored with the Pod.
            podRequest.setImei(DeviceUtil.getDeviceId(getApplicationContext()));
            podRequest.setRejectionReason(pod.getRejectionReason());
            // The waypoint DP ID also decides whether reservation parcels without an action are
            // filtered out further down.
            podRequest.setDpId(pod.getWaypointDpId());

            // Cancelled tracking IDs are stored as a JSON array string and parsed back into a list
            // with Gson. A null or empty string leaves the field unset on the request.
            String cancelledTrackingIds = pod.getCancelledTrackingIds();
            if (cancelledTrackingIds != null && !cancelledTrackingIds.isEmpty()) {
                Type type = new TypeToken<ArrayList<String>>(){}.getType();
                List<String> cancelledList = new Gson().fromJson(cancelledTrackingIds, type);
                podRequest.setCancelledTrackingIds(cancelledList);
            }

            // use the existing pod waypoint and pod waypoint job
            for (PodJob podJob : pod.getJobs()) {
                // Built per job and attached to jobData only after the parcels and any exception
                // parcels have been added.
                List<PodRequest.PhysicalItems> physicalItemsList = new ArrayList<>();
                PodRequest.JobsData jobData = new PodRequest.JobsData();
                // Job fields are copied one to one; only the metadata, parcel, reschedule and
                // exception-parcel parts below involve decisions.
                jobData.setId(podJob.getId());
                jobData.setType(podJob.getType());
                jobData.setMode(podJob.getMode());
                jobData.setFailureReasonId(podJob.getFailureReasonId());
                jobData.setFailureReason(podJob.getFailureReason());
                jobData.setApproximateVolume(podJob.getApproxVolume());
                jobData.setComments(podJob.getComments());
                jobData.setConfirmationCode(podJob.getConfirmationCode());
                jobData.setAction(podJob.getAction());
                jobData.setStatus(podJob.getStatus());
                jobData.setDiscountAmount(podJob.getDiscountAmount());
                jobData.setTotalCollectedAmount(podJob.getTotalCollectedAmount());
                jobData.setPickupFee(podJob.getPickupFee());

                // Metadata is built only when there are lines or a Grab booking. When both exist,
                // one object carries both; a job with neither sends no metadata.
                PodRequest.Metadata metadata = null;
                if (podJob.getMetadata() != null && podJob.getMetadata().getLines() != null && !podJob.getMetadata().getLines().isEmpty()) {
                    metadata = new PodRequest.Metadata();
                    List<PodRequest.LineData> lines = new ArrayList<>();
                    for (PodJobMetadataLine podJobMetadataLine : podJob.getMetadata().getLines()) {
                        PodRequest.LineData lineData = new PodRequest.LineData();
                        lineData.setLineOrderId(podJobMetadataLine.getLineOrderId());
                        lineData.setConfirmationCode(podJobMetadataLine.getConfirmationCode());
                        lineData.setSellerId(podJobMetadataLine.getSellerId());
                        lineData.setTotalFee(podJobMetadataLine.getTotalFee());
                        lineData.setDiscountedFee(podJobMetadataLine.getDiscountedFee());
                        lines.add(lineData);
                    }
                    metadata.setLines(lines);
                    jobData.setMetadata(metadata);
                }

                // Reuses the metadata object created for the lines if there is one, so the Grab
                // booking is added beside them rather than replacing them.
                if (podJob.getMetadata() != null && podJob.getMetadata().getGrab() != null) {
                    if (metadata == null) {
                        metadata = new PodRequest.Metadata();
                    }
                    PodRequest.GrabData grab = new PodRequest.GrabData();
                    grab.setBookingId(podJob.getMetadata().getGrab().getBookingId());
                    metadata.setGrab(grab);
                    jobData.setMetadata(metadata);
                }

                // A job without an action cancels the whole Pod: the Pod is deleted, a failure
                // event is posted, and the jobs built so far for it are dropped by jumping to the
                // next Pod.
                if (jobData.getAction() == null) {
                    LoggingUtil.log("Cancelling Pod for Waypoint " + pod.getWaypointId());
                    LoggingUtil.logException(new Exception("Job.action is null for job id: " + podJob.getId()));
                    cancellingPod(pod, session);
                    continue podLoop;
                }

                // Rejected jobs are sent with an empty item list and skip parcels, reschedule data
                // and exception parcels.
                if (StatusValue.REJECT.toString().equals(jobData.getAction())) {
                    jobData.setPhysicalItems(physicalItemsList);
                    jobs.add(jobData);
                    continue;
                }

                for (PodJobParcel podJobParcel : podJob.getParcels()) {

                    PodRequest.PhysicalItems physicalItem = new PodRequest.PhysicalItems();
                    // Reservation parcels with no action are left out when the Pod has no DP ID;
                    // when a DP ID is present, every parcel is sent.
                    if (podJob.getType().equalsIgnoreCase(JobType.RESERVATION.toString())
                            && pod.getWaypointDpId() == null
                            && podJobParcel.getAction() == null) {
                        continue;
                    }
                    physicalItem.setId(podJobParcel.getId());
                    physicalItem.setTrackingId(podJobParcel.getTrackingId());
                    physicalItem.setStampId(podJobParcel.getStampId());
                    physicalItem.setDPJobId(podJobParcel.getDpJobId());
                    physicalItem.setType(podJobParcel.getType());
                    physicalItem.setInstruction(podJobParcel.getInstruction());
                    physicalItem.setStatus(podJobParcel.getStatus());
                    physicalItem.setFailureReasonId(podJobParcel.getFailureReasonId());
                    physicalItem.setFailureReason(podJobParcel.getFailureReason());
                    physicalItem.setCod(podJobParcel.getCod());
                    physicalItem.setCashPickup(podJobParcel.getCashPickup());
                    physicalItem.setComments(podJobParcel.getComments());
                    physicalItem.setShipperId(podJobParcel.getShipperId());
                    physicalItem.setVanInbounded(podJobParcel.getIsVanInbounded());
                    physicalItem.setParcelSize(podJobParcel.getParcelSize());
                    physicalItem.setAllowReschedule(podJobParcel.getAllowReschedule());
                    physicalItem.setSource(podJobParcel.getSource());
                    physicalItem.setAction(podJobParcel.getAction());
                    physicalItem.setToLatitude(podJobParcel.getToLatitude());
                    physicalItem.setToLongitude(podJobParcel.getToLongitude());
                    physicalItem.setDeliveryType(podJobParcel.getDeliveryType());
                    physicalItem.setParcelWeight(podJobParcel.getParcelWeight());
                    physicalItem.setInsuredAmount(podJobParcel.getInsuredAmount());
                    physicalItem.setInsuranceFee(podJobParcel.getInsuranceFee());
                    physicalItem.setTotal(podJobParcel.getTotal());
                    physicalItem.setToDistrict(podJobParcel.getToDistrict());
                    physicalItem.setToProvince(podJobParcel.getToProvince());
                    physicalItem.setToCity(podJobParcel.getToCity());
                    physicalItem.setToAddress1(podJobParcel.getToAddress1());
                    physicalItem.setToAddress2(podJobParcel.getToAddress2());
                    physicalItem.setVerificationMethod(podJobParcel.getVerificationMethod());
                    physicalItem.setRts(podJobParcel.getRts());
                    physicalItemsList.add(physicalItem);
                }
                // Reschedule data is copied only when the job has it; otherwise the field stays
                // unset.
                if (podJob.getReschedule() != null) {
                    PodRequest.RescheduleData rescheduleData = new PodRequest.RescheduleData();
                    rescheduleData.setDate(podJob.getReschedule().getDate());
                    rescheduleData.setTimeWindow(podJob.getReschedule().getTimeWindow());
                    rescheduleData.setAddress1(podJob.getReschedule().getAddress1());
                    rescheduleData.setAddress2(podJob.getReschedule().getAddress2());
                    rescheduleData.setCity(podJob.getReschedule().getCity());
                    rescheduleData.setCountry(podJob.getReschedule().getCountry());
                    rescheduleData.setPostalCode(podJob.getReschedule().getPostalCode());
                    jobData.setReschedule(rescheduleData);
                }
                // Exception parcels are added to pickup jobs.
                if (pod.getExceptionParcels() != null && podJob.getMode().equals(JobMode.PICKUP.toString())) {
                    // Exception parcels belong to the Pod, not to a job, so each pickup-mode job
                    // in the Pod gets all of them. Sender fields are filled from the waypoint when
                    // it was found.
                    for (PodJobParcel podJobParcel : pod.getExceptionParcels()) {
                        PodRequest.PhysicalItems physicalItem = new PodRequest.PhysicalItems();
                        if (podJobParcel.getStampId() == null) {
                            physicalItem.setTrackingId(podJobParcel.getTrackingId());
                        } else {
                            physicalItem.setStampId(podJobParcel.getStampId());
                        }
                        physicalItem.setAction(podJobParcel.getAction());
                        physicalItem.setStampId(podJobParcel.getStampId());
                        physicalItem.setDPJobId(podJobParcel.getDpJobId());
                        physicalItem.setShipperId(podJobParcel.getShipperId());
                        physicalItem.setToLatitude(podJobParcel.getToLatitude());
                        physicalItem.setToLongitude(podJobParcel.getToLongitude());
                        if (waypoint != null) {
                            physicalItem.setFromName(waypoint.getName());
                            physicalItem.setFromContact(waypoint.getContact());
                            physicalItem.setFromLatitude(waypoint.getLatitude());
                            physicalItem.setFromLongitude(waypoint.getLongitude());
                            physicalItem.setFromAddress1(waypoint.getAddress1());
                            physicalItem.setFromAddress2(waypoint.getAddress2());
                            physicalItem.setFromCity(waypoint.getCity());
                            physicalItem.setFromCountry(waypoint.getCountry());
                            physicalItem.setFromPostalCode(waypoint.getPostalCode());
                        }
                        physicalItem.setDeliveryType(podJobParcel.getDeliveryType());
                        // The weight is sent when known; otherwise the parcel size is sent
                        // instead.
                        if (podJobParcel.getParcelWeight() != null) {
                            physicalItem.setParcelWeight(podJobParcel.getParcelWeight());
                        } else {
                            physicalItem.setParcelSize(podJobParcel.getParcelSize());
                        }
                        physicalItem.setInsuredAmount(podJobParcel.getInsuredAmount());
                        physicalItem.setInsuranceFee(podJobParcel.getInsuranceFee());
                        physicalItem.setTotal(podJobParcel.getTotal());
                        physicalItem.setToDistrict(podJobParcel.getToDistrict());
                        physicalItem.setToProvince(podJobParcel.getToProvince());
                        physicalItem.setToCity(podJobParcel.getToCity());
                        physicalItem.setCod(podJobParcel.getCod());
                        physicalItemsList.add(physicalItem);
                    }
                }
                // Attached for every job that is not rejected, even when the list ended up empty.
                jobData.setPhysicalItems(physicalItemsList);
                jobs.add(jobData);
            }
            // no jobs, then don't call api
            if (jobs.isEmpty()) {
                // A Pod whose jobs were all filtered out stays in the database untouched, with no
                // retry counted and no refresh flag set, so every later pass considers it again.
                continue;
            }
            podRequest.setJobs(jobs);

            // upload
            Call<PodResponse> call = mRestClient.getApiOAuthService().updateJobsAsync(
                    pod.getRouteId(), pod.getWaypointId(), podRequest);
            // Stays null if the blocking execute throws, and the check below treats that as a
            // failure. Only HTTP 200 counts as success; any other status, including other 2xx
            // codes, goes to the failure branch.
            Response<PodResponse> response = null;

            try {
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // remove pod from db
            if (response != null && response.code() == 200) {
                // success
                JobUpdateEvent jobUpdateEvent = new JobUpdateEvent();
                jobUpdateEvent.setIsSuccess(true);
                jobUpdateEvent.setWaypointId(pod.getWaypointId());
                jobUpdateEvent.setRouteId(pod.getRouteId());

                LoggingUtil.setLog("last_updated_job", "Route " + pod.getRouteId() + ", Waypoint " + pod.getWaypointId());
                LoggingUtil.setLog("last_updated_job_at", DateTimeUtil.getCurrentTimeDate());

                //Update delivery job status too.
                if (pod.getJobs() != null) {
                    // Each local Job matching a sent job ID takes that job's action as its status,
                    // and so does its first parcel only. Jobs without an action or not found
                    // locally are left alone.
                    for (PodJob job : pod.getJobs()) {
                        Job ninjaJob =
                                jobDao.queryBuilder().where(JobDao.Properties.Id.eq(job.getId())).unique();
                        if (ninjaJob != null && job.getAction() != null) {
                            if (ninjaJob.getParcels() != null && ninjaJob.getParcels().size() > 0) {
                                ninjaJob.getParcels().get(0).setStatus(job.getAction());
                            }
                            ninjaJob.setStatus(job.getAction());
                            jobDao.update(ninjaJob);
                        }
                    }
                }

                // The Pod is deleted after the local jobs are updated and before the waypoint
                // state changes below.
                PayloadUtil.deletePod(pod, session);
                // The waypoint stays marked SYNCING when the server reports that status, compared
                // case-insensitively; any other or missing status returns it to DEFAULT.
                if (waypoint != null) {
                    if (response.body() != null && response.body().data != null && response.body().data.getStatus() != null && response.body().data.getStatus().equalsIgnoreCase("SYNCING")) {
                        waypoint.setJobSyncingState(JobSyncingState.SYNCING);
                    } else {
                        waypoint.setJobSyncingState(JobSyncingState.DEFAULT); // Turn the syncing state off
                    }
                    waypointDao.update(waypoint);
                }
                // The server date in the response is compared with the phone clock and the result
                // is stored, so each successful upload refreshes the inaccurate-time flag.
                if (response.body() != null && response.body().data != null) {
                    boolean isPhoneTimeInaccurate = DateTimeUtil
                            .isPhoneTimeNotAccurate(response.body().data.serverDate);

                    mSharedPreferencesRepository.setIsDeviceTimeInaccurate(isPhoneTimeInaccurate);
                }

                jobUpdateEvent.setIsSuccess(true);
                mBus.post(jobUpdateEvent);
            } else {
                // failed
                pod.setPodSyncingState(PodSyncingState.SYNC_ERROR);
                // A failed upload keeps the Pod, marks it SYNC_ERROR and counts the attempt. After
                // maxPodRetryCount such failures, the check at the start of the loop deletes it.
                pod.setRetryCount(pod.getRetryCount() + 1);
                podDao.update(pod);
                JobUpdateEvent jobUpdateEvent = new JobUpdateEvent();
                jobUpdateEvent.setIsSuccess(false);
                mBus.post(jobUpdateEvent);
            }
            // Set after every attempted upload, success or failure, so the waypoint list reloads;
            // Pods skipped for having no jobs do not reach this line.
            mSharedPreferencesRepository.setPendingWaypointListRefresh(true);
        }

        // Written only after the loop finishes, even if some uploads failed; the early returns
        // above skip it.
        mSharedPreferencesRepository.setLastPodUploadMilliseconds();
    }

    /**
     * Drops a Pod without sending it: deletes it, reports a failed update on the bus and asks for
     * the waypoint list to reload. Used for Pods past the retry limit and for Pods with a job that
     * has no action.
     */
    private void cancellingPod(Pod pod, DaoSession session) {
        PayloadUtil.deletePod(pod, session);
        JobUpdateEvent jobUpdateEvent = new JobUpdateEvent();
        jobUpdateEvent.setIsSuccess(false);
        mBus.post(jobUpdateEvent);
        mSharedPreferencesRepository.setPendingWaypointListRefresh(true);
    }

    /**
     * Upload Photo object to server.
     */
    private void performPhotoUploads() {
        // A session of its own, separate from the one used by the Pod pass.
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoPodDao photoPodDao = session.getPhotoPodDao();
        PhotoDao photoDao = session.getPhotoDao();

        // Each PhotoPod row is one queued image. Rows are removed on success or when the image
        // cannot be used, and stay for a later pass after a failed call.
        final List<PhotoPod> pendingPhotoPods = photoPodDao.loadAll();

        if (pendingPhotoPods == null || pendingPhotoPods.size() == 0) {
            return; // Done
        }

        for (PhotoPod photoPod : pendingPhotoPods) {
            final PhotoRequest photoRequest = new PhotoRequest();
            // When CapturePhotoUtil.isFileCanWrite rejects the path, the row is dropped and return
            // ends the whole pass. The remaining photos wait for the next run, and the last photo
            // upload time is not updated.
            if (!CapturePhotoUtil.isFileCanWrite(photoPod.getPath())) {
                photoPodDao.delete(photoPod);
                //Invalid path. Return.
                Log.i(LOG_TAG, "Failed to write image of path " + photoPod.getPath() + ", " +
                        "cancel the job now!");
                return;
            }
            // Decode file; null if decoding fails
            Bitmap bitmap = CapturePhotoUtil.getBitmapFromPhotoPath(photoPod.getPath());

            // Handled the same way as a rejected path: the row is dropped and the pass ends here.
            if (bitmap == null) {
                photoPodDao.delete(photoPod);
                //Failed to decode the image. Return.
                Log.i(LOG_TAG, "Failed to decode image file of path " + photoPod.getPath() +
                        ", cancel the job now!");
                return;
            }

            // The image is sent inline as Base64, compressed with the level stored in preferences.
            photoRequest.setImage(CapturePhotoUtil.toBase64(bitmap,
                    mSharedPreferencesRepository.getWaypointPhotoCompressionValue()));
            photoRequest.setTakenAt(photoPod.getTakenAt());
            photoRequest.setCommitDate(photoPod.getCommitDate());

            Call<LegacyResponse> call;
            // A nonzero order ID selects the per-order endpoint, which also needs the job ID; a
            // null or 0 order ID falls back to the waypoint endpoint.
            if (photoPod.getOrderId() != null && photoPod.getOrderId() != 0) {
                // new order api supported
                call = mRestClient.getApiOAuthService().updateOrderPhoto(
                        photoPod.getRouteId(),
                        photoPod.getWaypointId(),
                        photoPod.getJobId(),
                        photoPod.getOrderId(),
                        photoRequest);
            } else {
                // old pod api support
                call = mRestClient.getApiOAuthService().updateWaypointPhoto(
                        photoPod.getRouteId(), photoPod.getWaypointId(), photoRequest);
            }

            // call
            Response<LegacyResponse> response = null;
            // An IOException leaves response null, so the row is kept and sent again on the next
            // pass; photos have no retry limit.
            try {
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // remove pod from db
            if (response != null && response.code() == 200) {
                // success
                Log.i(LOG_TAG, "Image submitted! Image path " + photoPod.getPath());
                // The matching Photo row is the one whose PhotoId equals this PhotoPod's
                // PhotoPodId; it is deleted too when present.
                photoPodDao.delete(photoPod);
                Photo photo = photoDao.queryBuilder()
                        .where(PhotoDao.Properties.PhotoId.eq(photoPod.getPhotoPodId()))
                        .unique();

                if (photo != null) {
                    photoDao.delete(photo);
                }
            }
        }

        // Reached only when the loop runs to the end; the early returns for unusable images skip
        // it.
        mSharedPreferencesRepository.setLastPhotoUploadMilliseconds();
    }
}
