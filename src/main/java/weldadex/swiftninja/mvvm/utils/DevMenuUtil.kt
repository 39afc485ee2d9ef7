/*
 * Keeps one process-wide true-time flag, on by default, which setTrueTime overwrites.
 */
package weldadex.swiftninja.mvvm.utils

class DevMenuUtil {

    companion object {

        var DEV_MENU_TRUE_TIME_ENABLED = true

        fun setTrueTime(checked: Boolean) {
            DEV_MENU_TRUE_TIME_ENABLED = checked
        }

    }

}
