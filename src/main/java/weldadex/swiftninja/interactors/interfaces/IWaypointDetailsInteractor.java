package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.MessageTemplate;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

/**
 * Declares waypoint-detail access: the waypoint itself, its photos added, cleared and read, job
 * locks, message templates, DP jobs and a per-waypoint boolean setting.
 */
public interface IWaypointDetailsInteractor {
    Waypoint getWaypoint(Integer waypointId);
    void addPhotosToWaypoint(List<Photo> photoList, Integer waypointId);
    void clearPhotosForWaypoint(Integer waypointId);
    LockedJob getJobLock(long id);
    List<Photo> getImagesFromWaypoint(Integer waypointId);
    List<MessageTemplate> getMessageTemplates();
    /**
     * Takes a primitive long waypoint id, while the other waypoint methods here take Integer.
     */
    List<DPJob> getDpJobsByWaypointId(final long waypointId);
    boolean getWaypointSetting(Integer waypointId);
    void updateWaypointSetting(Integer waypointId);

}
