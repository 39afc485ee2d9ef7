/*
 * Wraps one private SharedPreferences file with typed get and set overloads, chosen by the value's
 * type. Writes go through a single editor built at construction and commit synchronously. Reads
 * hand the caller's backup to the platform as the default for an absent key. Change listeners
 * registered here watch that same file.
 */
package weldadex.swiftninja.mvvm.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class NVSharedPreferencesRepository(application: Application) {
    private val mPrefs: SharedPreferences?
    private val mContext: Context
    private val mEditor: SharedPreferences.Editor?
    private val mPrefsFileName = "SWIFT_PREF"

    /**
     * Constructor of NVSharedPreferences
     *
     * @param application - Associated application context
     */
    init {
        mContext = application
        // The literal and mPrefsFileName hold the same name, so reads and writes reach one file.
        mPrefs = mContext.getSharedPreferences(("SWIFT_PREF"), Context.MODE_PRIVATE)
        // One Editor is reused, and each setter commits at once, so no edits linger between calls.
        mEditor = mContext.getSharedPreferences(mPrefsFileName, Context.MODE_PRIVATE)?.edit()
    }

    // String
    fun setPreference(key: String?, value: String?) {
        // Null and empty strings both store null, which removes the key, so a later read returns
        // the backup.
        if (value == null || value.isEmpty()) {
            mEditor?.putString(key, null)?.commit()
        } else {
            mEditor?.putString(key, value)?.commit()
        }
    }

    fun getPreference(key: String?, backup: String?): String? {
        return mPrefs?.getString(key, backup)
    }

    // int
    fun setPreference(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.commit()
    }

    fun getPreference(key: String?, backup: Int): Int {
        return mPrefs?.getInt(key, backup)!!
    }

    // boolean
    fun setPreference(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.commit()
    }

    fun getPreference(label: String?, backup: Boolean): Boolean {
        return mPrefs?.getBoolean(label, backup)!!
    }

    // long
    fun setPreference(key: String?, value: Long?) {
        // value!! throws on null, so callers must pass a real Long.
        mEditor?.putLong(key, value!!)?.commit()
    }

    fun getPreference(key: String?, backup: Long): Long {
        return mPrefs?.getLong(key, backup)!!
    }

    // float
    fun setPreference(key: String?, value: Float) {
        mEditor?.putFloat(key, value)?.commit()
    }

    fun getPreference(key: String?, backup: Float): Float {
        return mPrefs?.getFloat(key, backup)!!
    }

    fun clearPreferences() {
        // Clears through a fresh editor with apply, so unlike the setters this write is
        // asynchronous.
        mPrefs?.edit()?.clear()?.apply()
    }

    /**
     * SharedPreferences holds listeners weakly, so callers must keep their own reference.
     */
    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mPrefs?.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unRegisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mPrefs?.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
