/*
 * Gathers diagnostics for a developer screen: driver and app identifiers from preferences, OS and
 * phone model, the gap between the device clock and DateTimeUtil's time, the stored route ids, and
 * timings for a host reachability check and two API calls. The four slow lookups start in init as
 * separate IO coroutines, each posting either a formatted duration or error text to its own
 * LiveData. The two Retrofit calls are kept in pendingCalls so onCleared can cancel any still
 * running.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.InetAddress
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.api.model.response.RouteResponse
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.mvvm.base.BaseViewModel
import weldadex.swiftninja.rest.RestClient
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository
import weldadex.swiftninja.utils.DateTimeUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DebugViewModel @Inject constructor(
    private val sharedPreferences: ISharedPreferencesRepository,
    val restClient: RestClient,
    private val baseDaoAccess: BaseDaoAccess
) : BaseViewModel() {
    companion object {
        const val LOG_TAG = "DEBUG_VIEWMODEL"
        /** The host the reachability check pings, a setting in config.xml. */
        val PING_SERVER: String
            get() = NVDriverApplication.getInstance().getString(R.string.debug_ping_server)
        /**
         * Milliseconds (60 000), passed as an Int to isReachable, so the ping coroutine can hold
         * an IO thread for up to a minute.
         */
        const val TIMEOUT = 60 * 1000L
    }

    /**
     * These four are read once at construction, so later preference changes do not show while this
     * view model lives.
     */
    val driverId: Long = sharedPreferences.driverId
    val systemId: String = sharedPreferences.systemId
    val lastRouteSyncStatus: String = sharedPreferences.routeSyncError
    val appVersion: String = NVDriverApplication.getAppVersion()

    private val _routeIds = MutableLiveData<Set<Long>>()
    val routeIds: LiveData<Set<Long>>
        get() = _routeIds

    private val _pingInternetMillis = MutableLiveData<String>()
    val pingInternetMillis: LiveData<String>
        get() = _pingInternetMillis

    private val _pingAPIMillis = MutableLiveData<String>()
    val pingAPIMillis: LiveData<String>
        get() = _pingAPIMillis

    /**
     * Filled from IO coroutines and iterated in onCleared, so a thread-safe list is needed.
     */
    private val pendingCalls = CopyOnWriteArrayList<Call<*>>()

    private val _pingRouteSyncMillis = MutableLiveData<String>()
    val pingRouteSyncMillis: LiveData<String>
        get() = _pingRouteSyncMillis

    val systemDate: Date
    val inferredDate: Date
    val driftMillis: Long
    val osVersion: String
    val phoneModel: String

    init {
        val cal = java.util.Calendar.getInstance()

        cal.timeInMillis = System.currentTimeMillis()
        systemDate = cal.time

        // Time as inferred by DateTimeUtil, compared against the device clock
        cal.timeInMillis = DateTimeUtil.getCurrentTimeMillis()
        inferredDate = cal.time

        // Absolute difference, so direction is lost: a device clock at 1 000 and an inferred time
        // of 1 250 both give 250, as do the reverse.
        driftMillis = abs(systemDate.time - inferredDate.time)

        osVersion = Build.VERSION.CODENAME + " (" + Build.VERSION.RELEASE + ")"

        phoneModel = Build.MANUFACTURER + " " + Build.MODEL

        viewModelScope.launch(Dispatchers.IO) {
            val driverRoutes = baseDaoAccess.routeDaoAccess.getAllDriverRoutes()
            // postValue is used because this runs off the main thread; the set drops duplicate
            // ids.
            _routeIds.postValue(driverRoutes.map { it.id }.toHashSet())
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Start is taken before getByName, so the reported time includes name resolution
                // as well as the reachability check.
                val start = System.currentTimeMillis()
                val reachable = InetAddress.getByName(PING_SERVER).isReachable(TIMEOUT.toInt())
                val end = System.currentTimeMillis()
                // A host that does not answer within TIMEOUT gives false rather than an exception.
                if (!reachable) {
                    _pingInternetMillis.postValue("Ping to $PING_SERVER failed :(")
                } else {
                    _pingInternetMillis.postValue(DateTimeUtil.formatDurationMillis(end - start))
                }
            } catch (e: Exception) {
                // Lookup and permission failures land here, for example an unknown host.
                _pingInternetMillis.postValue("Error: ${e.message}")
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val start = System.currentTimeMillis()

                val call = restClient.apiOAuthService.pingDriver()
                // Recorded before enqueue so onCleared can cancel it even if no callback has
                // arrived yet.
                pendingCalls.add(call)
                call.enqueue(object : Callback<ResponseBody> {
                    // Retrofit calls onResponse for any HTTP status, so an error status still
                    // reports a duration; the body is not read.
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        val end = System.currentTimeMillis()
                        _pingAPIMillis.postValue(DateTimeUtil.formatDurationMillis(end - start))
                    }
                    // Also reached for network errors and when onCleared cancels the call.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        _pingAPIMillis.postValue("Failure: ${t.message}")
                    }
                })

            } catch (e: Exception) {
                _pingAPIMillis.postValue("Error: ${e.message}")
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val start = System.currentTimeMillis()

                // Same timing pattern as the ping call, measured against the route endpoint; only
                // elapsed time is kept.
                val call = restClient.apiOAuthService.driverRoutesV2
                pendingCalls.add(call)
                call.enqueue(object : Callback<RouteResponse> {
                    override fun onResponse(
                        call: Call<RouteResponse>,
                        response: Response<RouteResponse>
                    ) {
                        val end = System.currentTimeMillis()
                        _pingRouteSyncMillis.postValue(DateTimeUtil.formatDurationMillis(end - start))
                    }
                    override fun onFailure(call: Call<RouteResponse>, t: Throwable) {
                        _pingRouteSyncMillis.postValue("Failure: ${t.message}")
                    }
                })
            } catch (e: Exception) {
                _pingRouteSyncMillis.postValue("Error: ${e.message}")
            }
        }
    }

    override fun onCleared() {
        // Cancels every tracked call before the base class clears, including ones that already
        // finished.
        pendingCalls.forEach { it.cancel() }
        super.onCleared()
    }
}
