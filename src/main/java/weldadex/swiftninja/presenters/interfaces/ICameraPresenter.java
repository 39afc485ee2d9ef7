/*
 * Exposes two camera settings: a photo compression value and whether document photos are allowed.
 */
package weldadex.swiftninja.presenters.interfaces;

public interface ICameraPresenter {
    int getWaypointPhotoCompressionValue();
    boolean allowDocumentPhotos();
}
