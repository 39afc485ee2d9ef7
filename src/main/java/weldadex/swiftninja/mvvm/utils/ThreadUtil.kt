/*
 * Tells whether code runs on the main thread, using Looper.isCurrentThread from API 23 and a
 * thread identity check below it.
 */
package weldadex.swiftninja.mvvm.utils

import android.os.Build
import android.os.Looper

object ThreadUtil {

    fun isMainThread(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().isCurrentThread
        } else {
            Thread.currentThread() == Looper.getMainLooper().thread
        }
    }

}
