/*
 * Seven sync states: none, syncing, success and four error kinds.
 */
package weldadex.swiftninja.mvvm.enums

enum class SyncStatus {
    NO_SYNC,
    SYNCING,
    SYNC_SUCCESS,
    SYNC_ERROR_DUPLICATE,
    SYNC_ERROR_MESSAGE,
    SYNC_INVALID_LAT_LONG,
    SYNC_OTHER_ERROR
}
