/*
 * Presenter contract behind a waypoint details view. It covers waypoint lookup by id and display
 * helpers for shipper names, icon and timeslot. It also covers a navigation-app intent, SIP calls
 * with call-attempt tracking, yes/no checks over job lists, message templates, per-waypoint photos
 * and lock status, with onStart, onStop and onDestroy as lifecycle hooks.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.content.Intent;

import java.util.List;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.MessageTemplate;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IWaypointDetailsPresenter {
    void onStart();
    void onStop();

    Waypoint getWaypointById(Integer waypointId);

    String getUniqueShipperNames(List<Job> pickupJobs);

    int getIcon(Waypoint waypoint);
    String getTimeslot(Waypoint waypoint);

    Intent getNaviAppsIntent(String address, Double latitude, Double longitude);

    void onDestroy();

    void clearPhotosForWaypoint(Integer waypointId);

    boolean isJobCompleted(Job job);

    boolean isReceiverVerificationRequiredAndRts(List<Job> delJobs);
    boolean isReceiverVerificationRequired(List<Job> delJobs);
    boolean nonPendingJobWithOdpParcels(List<Job> odpJobs);
    boolean hasPickup(List<Job> jobs);

    boolean isApiCallingEnabled();

    boolean callAttempted(Integer callAttempt);

    /**
     * @return List of MessageTemplate for the waypoint
     */
    List<MessageTemplate> getMessageTemplates(Waypoint waypoint) ;

    /**
     * make a call of VOIP SIP call
     *
     * @param phone
     */
    void makeSipCall(String phone, Waypoint waypoint);


    void updateWaypointCallAttempt(Integer callAttempt);

    /**
     * Takes the same Integer waypoint id as clearPhotosForWaypoint and getPhotosFromWaypoint.
     */
    void addPhotosToWaypoint(List<Photo> photoList, Integer waypointId);

    List<Photo> getPhotosFromWaypoint(Integer waypointId);

    /**
     * Takes a primitive long waypoint id, unlike the Integer waypoint ids of the other methods
     * here.
     */
    LockedJob getWaypointLockStatus(long waypointId);
}
