/*
 * Mirrors the true-time flag from DevMenuUtil for the developer menu and passes the user's toggle
 * back to DevMenuUtil.
 */
package weldadex.swiftninja.mvvm.ui.dev

import javax.inject.Inject

import weldadex.swiftninja.mvvm.base.BaseViewModel
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.utils.DevMenuUtil

class DevMenuViewModel @Inject constructor(private val mSharedPreferences: NVSharedPreferencesRepository) : BaseViewModel() {

    private val LOG_TAG = "DevMenuViewModel"

    var mTrueTimeEnabled: Boolean = DevMenuUtil.DEV_MENU_TRUE_TIME_ENABLED

    /**
     * setTrueTime writes only through DevMenuUtil and leaves mTrueTimeEnabled untouched, so this
     * call re-reads it from DEV_MENU_TRUE_TIME_ENABLED.
     */
    fun initDevSettings() {
        mTrueTimeEnabled = DevMenuUtil.DEV_MENU_TRUE_TIME_ENABLED
    }

    fun setTrueTime(checked: Boolean) {
        DevMenuUtil.setTrueTime(checked)
    }
}
