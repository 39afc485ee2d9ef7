package weldadex.swiftninja.mvvm.model.response

import weldadex.swiftninja.mvvm.enums.SyncStatus

/**
 * <h1>SyncStatusResult</h1>
 * The result of a synchronization, with its status, message and lat/long value.
 */
class SyncStatusResult(
    /**
     * Status
     */
    val status: SyncStatus,

    /**
     * Message
     */
    val message: String? = null,

    val latLong: Long? = null
)
