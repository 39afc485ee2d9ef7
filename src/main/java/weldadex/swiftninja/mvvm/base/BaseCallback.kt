package weldadex.swiftninja.mvvm.base

/**
 * Base callback
 **/
interface BaseCallback {
    /**
     * Called on fail function
     *
     * @param error Error object
     */
    fun onFail(error: Error)

    /**
     * Called on success function
     *
     * @param data Raw data object
     */
    fun onSuccess(data: Any?)
}
