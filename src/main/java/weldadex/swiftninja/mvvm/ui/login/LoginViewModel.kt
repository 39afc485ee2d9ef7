/*
 * Drives the login screen in two network steps. validateCredentials checks for blank input and
 * sends the login request, and on HTTP 200 it stores the returned token, ids and credentials while
 * leaving IS_LOGGED_IN false. initiateProvisioning then sends device details, and on 200 it stores
 * server settings and sets IS_LOGGED_IN to true. Results reach the UI through the public LiveData
 * fields, with the reused _loginEvent and _provisionEvent objects posted as each step's outcome.
 * Provisioning and updateFcmToken read the device id, FCM token and driver id kept from the login
 * step, so they must follow a successful validateCredentials.
 */
package weldadex.swiftninja.mvvm.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.beans.ErrorResponsBean
import weldadex.swiftninja.mvvm.api.NVApi
import weldadex.swiftninja.mvvm.base.BaseViewModel
import weldadex.swiftninja.mvvm.model.request.LoginRequest
import weldadex.swiftninja.mvvm.model.request.ProvisioningRequest
import weldadex.swiftninja.mvvm.model.response.LoginResponse
import weldadex.swiftninja.mvvm.model.response.ProvisioningResponse
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.login.events.LoginEvent
import weldadex.swiftninja.mvvm.ui.login.events.ProvisionEvent
import weldadex.swiftninja.mvvm.utils.updateValue
import weldadex.swiftninja.rest.RestClient
import weldadex.swiftninja.utils.ConfigUtil
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.utils.DeviceUtil
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import weldadex.swiftninja.utils.LoggingUtil
import weldadex.swiftninja.wrappers.Log

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every value persisted here goes through mSharedPreferences, and getUserLoginState reads the
 * login flag back from it.
 */
class LoginViewModel @Inject constructor(private val mSharedPreferences: NVSharedPreferencesRepository) : BaseViewModel() {

    private val LOG_TAG = "LoginViewModel"

    /**
     * Stays null until a login returns 200; initiateProvisioning then writes it as DRIVER_ID and
     * uses it as the logging user identifier.
     */
    private var mDriverId: Long? = null
    private var mToken: String? = null
    /**
     * Captured in validateCredentials and sent as the provisioning imei; it is null if
     * provisioning runs before validation gets past its blank checks.
     */
    private var mDeviceId: String? = null

    /**
     * Built only on first use in updateFcmToken, so the application instance must exist by then.
     */
    private val fcmTokenRegistrationUtil: FcmTokenRegistrationUtil by lazy {
        FcmTokenRegistrationUtil(mSharedPreferences, RestClient(NVDriverApplication.getInstance().baseContext))
    }
    private val nvApi = NVApi()

    /**
     * Single instances that are changed in place and posted again on each attempt, so observers
     * receive the same object with updated fields, not a new one.
     */
    private val _loginEvent: LoginEvent = LoginEvent()
    private val _provisionEvent: ProvisionEvent = ProvisionEvent()

    private val _userLoginState = MutableLiveData<Boolean>()
    val userLoginState: LiveData<Boolean>
        get() = _userLoginState

    /**
     * Publishes the stored IS_LOGGED_IN flag, defaulting to false; it becomes true only after a
     * successful provisioning call.
     */
    fun getUserLoginState() {
        _userLoginState.updateValue(mSharedPreferences.getPreference("IS_LOGGED_IN", false))
    }

    fun setSyncRoutePending(value: Boolean) {
        mSharedPreferences.setPreference("PENDING_ROUTE_SYNC", value)
    }

    /**
     * Stays true from the start of validateCredentials through a successful login, and is cleared
     * when validation fails, when login fails, or when provisioning answers.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var usernameError: MutableLiveData<Boolean> = MutableLiveData()
    var passwordError: MutableLiveData<Boolean> = MutableLiveData()
    var loginEvent: MutableLiveData<LoginEvent> = MutableLiveData()
    var provisionEvent: MutableLiveData<ProvisionEvent> = MutableLiveData()
    /**
     * Receives the entered username when login returns 401.
     */
    var invalidCredentials: MutableLiveData<String> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Set for network failures and for error responses that carry no usable message.
     */
    var loginErrorTryAgain: MutableLiveData<Boolean> = MutableLiveData()

    fun getSignupLink(): String {
        return ConfigUtil.getSignUpLinkLandingPage()
    }

    /**
     * With an app version of 1.2 the result is "SOLUTIONS 1.2 ", including the uppercase prefix
     * and a trailing space.
     */
    fun getAppVersion(): String {
        val version = NVDriverApplication.getAppVersion()

        var countryCode: String = "solutions"
        return "${countryCode.toUpperCase()} $version "
    }

    /**
     * Checks the username before the password, so each call raises at most one error flag. Input
     * made only of spaces counts as blank, but the untrimmed values are what get sent and stored.
     */
    fun validateCredentials(token: String?, deviceId: String?, username: String, password: String) {
        loading.updateValue(true)
        if (username.trim().isEmpty()) {
            usernameError.updateValue(true)
            loading.updateValue(false)
            return
        }

        if (password.trim().isEmpty()) {
            passwordError.updateValue(true)
            loading.updateValue(false)
            return
        }

        mDeviceId = deviceId
        mToken = token
        val loginRequest = LoginRequest()
        loginRequest.username = username
        loginRequest.password = password
        loginRequest.fcmRegistrationToken = mToken
        nvApi.login(loginRequest, object : Callback<LoginResponse?> {
            override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
                // Any status other than 200, including other 2xx codes, takes the error branch.
                if (response.code() == 200) {
                    Log.i(LOG_TAG, "Callback success for login")
                    val data: LoginResponse.LoginResponseData? = response.body()?.data
                    // Stores whether DateTimeUtil judges the phone clock inaccurate against the
                    // server date.
                    val timeMismatch = DateTimeUtil.isPhoneTimeNotAccurate(data?.serverDate)
                    mSharedPreferences.setPreference("IS_DEVICE_TIME_INACCURATE", timeMismatch)
                    val token = data?.accessToken
                    val system_id = data?.systemId
                    val driver_id = data?.driverId
                    val expiry_date = data?.expirationDate
                    mDriverId = driver_id
                    _loginEvent.isSuccess = true
                    _loginEvent.status = response.code()
                    _loginEvent.driverId = driver_id
                    mSharedPreferences.setPreference("USERNAME", username)
                    mSharedPreferences.setPreference("PASSWORD", password)
                    mSharedPreferences.setPreference("ACCESS_TOKEN", token)
                    mSharedPreferences.setPreference("EXPIRY_DATE", expiry_date)
                    mSharedPreferences.setPreference("LAST_SYNC_MILLIS", 0L)
                    mSharedPreferences.setPreference("SYSTEM_ID", system_id)
                    // The session counts as logged in only after provisioning, so IS_LOGGED_IN is
                    // false until then and LAST_SYNC_MILLIS is reset to 0.
                    mSharedPreferences.setPreference("IS_LOGGED_IN", false)
                    mSharedPreferences.setPreference("IS_FIRST_TIME", true)
                    mSharedPreferences.setPreference("DRIVER_ID", driver_id)

                    LoggingUtil.setUserName(username)
                    LoggingUtil.setLog("access_token_expiry", expiry_date)
                    LoggingUtil.setLog("access_token_updated_at", DateTimeUtil.getCurrentTimeDate())
                    LoggingUtil.setLog("system_id", system_id)

                    // loading is not cleared on success, so it stays true until
                    // initiateProvisioning reports back.
                    loginEvent.updateValue(_loginEvent)
                } else {
                    loading.updateValue(false)
                    // A 401 means rejected credentials and is reported with the username; every
                    // other status goes through provideErrorMessage.
                    if (response.code() != 401) {
                        provideErrorMessage(response)
                    } else {
                        invalidCredentials.updateValue(username)
                    }
                }
            }

            // Network and conversion failures end the attempt with a retry prompt instead of a
            // specific message.
            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                loading.updateValue(false)
                loginErrorTryAgain.updateValue(true)
            }
        })
    }

    /**
     * Parses the error body as ErrorResponsBean. A parse failure, missing data, or a null or empty
     * message all fall back to loginErrorTryAgain, and only a non-empty message is shown through
     * errorMessage.
     */
    private fun provideErrorMessage(response: Response<LoginResponse?>) {
        val type = object : TypeToken<ErrorResponsBean>() {}.type
        val errorResponse: ErrorResponsBean? = try {
            Gson().fromJson(response.errorBody()!!.charStream(), type)
        } catch (e: JsonParseException) {
            null
        }

        if (errorResponse != null && errorResponse.data != null) {
            if (errorResponse.data!!.message == null || errorResponse.data!!.message!!.isEmpty()) {
                loginErrorTryAgain.updateValue(true)
            } else errorMessage.updateValue(errorResponse.data!!.message!!)
        } else loginErrorTryAgain.updateValue(true)
    }

    /**
     * Sends the token captured by the last validateCredentials call, which is null if none has
     * run.
     */
    fun updateFcmToken() {
        fcmTokenRegistrationUtil.sendRegistrationTokenToServer(mToken)
    }

    /**
     * Uses mDeviceId and mDriverId from the preceding login, so calling it first sends a null imei
     * and, on success, stores a null DRIVER_ID.
     */
    fun initiateProvisioning() {
        val provisioningRequest = ProvisioningRequest()
        provisioningRequest.application = "NINJA_DRIVER"
        provisioningRequest.imei = mDeviceId
        provisioningRequest.os = "android"
        provisioningRequest.osVersion = android.os.Build.VERSION.RELEASE
        provisioningRequest.brand = android.os.Build.BRAND
        provisioningRequest.manufacturer = android.os.Build.MANUFACTURER
        provisioningRequest.model = android.os.Build.MODEL
        provisioningRequest.product = android.os.Build.PRODUCT
        provisioningRequest.rooted = DeviceUtil.isDeviceRooted()
        provisioningRequest.currentAppVersionName = "7.7.18.0"
        provisioningRequest.currentAppVersionCode = 700701800
        nvApi.provisioning(provisioningRequest, object : Callback<ProvisioningResponse> {
            override fun onResponse(call: Call<ProvisioningResponse>, response: Response<ProvisioningResponse>) {
                loading.updateValue(false)
                if (response.code() == 200) {
                    val body = response.body()!!
                    val data = body.data!!
                    mSharedPreferences.setPreference("CURRENCY_SYMBOL", data.currencySymbol)
                    mSharedPreferences.setPreference("PARCEL_MEASUREMENT", data.parcelMeasurement)
                    mSharedPreferences.setPreference("ORDER_SERVICE_TYPES", data.orderServiceTypes)
                    // Optional flags are written only when the server sends them, so a missing
                    // field keeps whatever value was stored before.
                    if (data.allowHiddenLocation != null) {
                        mSharedPreferences.setPreference("ALLOW_HIDDEN_LOCATION", data.allowHiddenLocation!!)
                    }
                    if (data.allowHiddenLocationNricValidation != null) {
                        mSharedPreferences.setPreference("ALLOW_HIDDEN_LOCATION_NRIC_VALIDATION", data.allowHiddenLocationNricValidation!!)
                    }
                    if (data.disableReschedule != null) {
                        mSharedPreferences.setPreference("DISABLE_RESCHEDULE", data.disableReschedule!!)
                    }
                    if (data.disableInsurance != null) {
                        mSharedPreferences.setPreference("DISABLE_INSURANCE", data.disableInsurance!!)
                    }
                    if (data.recipientNricRequired != null) {
                        mSharedPreferences.setPreference("RECIPIENT_NRIC_REQUIRED", data.recipientNricRequired!!)
                    }
                    if (data.waypointPhotoCompressionValue != null) {
                        val compressionValue = data.waypointPhotoCompressionValue
                        mSharedPreferences.setPreference("WAYPOINT_PHOTO_COMPRESSION_VALUE", compressionValue!!.toInt())
                    }
                    _provisionEvent.isSuccess = true
                    // Completes the login: from here getUserLoginState reports true, and DRIVER_ID
                    // is written again from mDriverId.
                    mSharedPreferences.setPreference("IS_LOGGED_IN", true)
                    mSharedPreferences.setPreference("IS_FIRST_TIME", true)
                    mSharedPreferences.setPreference("DRIVER_ID", mDriverId)

                    LoggingUtil.setLog("last_login_at", DateTimeUtil.getCurrentTimeDate())
                    if (mDriverId != null) LoggingUtil.setUserIdentifier(mDriverId!!)
                } else _provisionEvent.isSuccess = false

                // Posted for both 200 and other statuses; on a non-200 isSuccess is false and
                // IS_LOGGED_IN keeps the false value written at login.
                provisionEvent.updateValue(_provisionEvent)
            }

            override fun onFailure(call: Call<ProvisioningResponse>, t: Throwable) {
                loading.updateValue(false)
                _provisionEvent.isSuccess = false
                provisionEvent.updateValue(_provisionEvent)
            }
        })
    }
}
