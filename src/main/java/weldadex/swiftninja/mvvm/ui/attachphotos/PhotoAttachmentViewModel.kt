/*
 * Passes the attachment screen's photo requests to PhotoDaoAccess and widens each Int waypoint id
 * to Long. The screen calls clear and then add to replace a waypoint's photos.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos

import javax.inject.Inject
import weldadex.swiftninja.base.dao.PhotoDaoAccess
import weldadex.swiftninja.models.Photo
import weldadex.swiftninja.mvvm.base.BaseViewModel

class PhotoAttachmentViewModel @Inject constructor(private val photoDaoAccess: PhotoDaoAccess): BaseViewModel() {

    private val LOG_TAG = "PhotoAttachmentViewModel"

    fun getPhotosFromWaypoint(waypointId: Int): MutableList<Photo>{
        return photoDaoAccess.getWaypointPhotos(waypointId.toLong())
    }

    fun clearPhotosForWaypoint(waypointId: Int){
        photoDaoAccess.clearPhotosForWaypoint(waypointId.toLong())
    }

    fun addPhotosToWaypoint(mPhotos: List<Photo>, waypointId: Int){
        photoDaoAccess.addPhotosToWaypoint(mPhotos,waypointId.toLong())
    }
}
