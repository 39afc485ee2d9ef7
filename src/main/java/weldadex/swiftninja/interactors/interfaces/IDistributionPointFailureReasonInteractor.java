/*
 * Declares read-only lookups for a distribution-point failure flow: a waypoint, failure reasons
 * split into parents and their children, parcels by tracking ids, and waypoint photos.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IDistributionPointFailureReasonInteractor {
    Waypoint getWaypointByWaypointId(Integer waypointId);
    List<FailureReason> getFailureReasonParents();
    List<FailureReason> getChildrenFailureReasons(final long id);
    List<Parcel> getParcelsByTrackingId(List<String> trackingIds);
    List<Photo> getWaypointPhotos(final long waypointId);
}
