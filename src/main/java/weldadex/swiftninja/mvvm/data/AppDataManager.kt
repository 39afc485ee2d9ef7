/*
 * Dagger builds one shared instance of this data manager. It keeps the context and DbHelper, but
 * it does not store gson.
 */
package weldadex.swiftninja.mvvm.data

import android.content.Context

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import weldadex.swiftninja.mvvm.data.local.db.DbHelper

@Singleton
class AppDataManager @Inject
constructor(
    private val mContext: Context,
    dbHelper: DbHelper,
    gson: Gson?
) : DataManager {
    private val mDbHelper: DbHelper = dbHelper
}
