/*
 * Wraps the login and provisioning network calls. Each call is enqueued asynchronously, and its
 * response or failure goes unchanged to the callback the caller passed in. The fields are filled
 * by the application's Dagger component during construction, so they are set before any method
 * runs. Login uses the injected global client. Provisioning builds a new RestClient from the
 * application's base context on every call instead of using the injected one.
 */
package weldadex.swiftninja.mvvm.api

import javax.inject.Inject

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.model.request.LoginRequest
import weldadex.swiftninja.mvvm.model.request.ProvisioningRequest
import weldadex.swiftninja.mvvm.model.response.LoginResponse
import weldadex.swiftninja.mvvm.model.response.ProvisioningResponse
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.rest.RestClient
import weldadex.swiftninja.rest.RestClientGlobal
import weldadex.swiftninja.utils.AppExecutors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NVApi {
    @Inject
    lateinit var mRestClient: RestClient
    @Inject
    lateinit var mRestClientGlobal: RestClientGlobal

    @Inject
    lateinit var mSharedPreferences: NVSharedPreferencesRepository

    @Inject
    lateinit var mAppExecutors: AppExecutors

    init {
        // Injection has to happen here because reading a lateinit field before it is assigned
        // throws UninitializedPropertyAccessException.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    fun login(
        loginRequest: LoginRequest?,
        callback: retrofit2.Callback<LoginResponse?>
    ) {
        // Login requests go to the global API service's loginV2 endpoint.
        var call: Call<LoginResponse?> = mRestClientGlobal.apiServiceGlobal.loginV2(loginRequest)
        // enqueue returns at once, and Retrofit later invokes exactly one of the two overrides
        // below for this call.
        call.enqueue(object : retrofit2.Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                callback.onResponse(call, response)
            }

            override fun onFailure(
                call: Call<LoginResponse?>,
                t: Throwable
            ) {
                callback.onFailure(call, t)
            }
        })
    }

    fun provisioning(
        provisioningRequest: ProvisioningRequest?,
        callback: retrofit2.Callback<ProvisioningResponse>
    ) {
        var nvDriverApplication = NVDriverApplication.getInstance()
        // A new client is built for each provisioning call, so later calls do not reuse one client
        // instance.
        var apiService = RestClient(nvDriverApplication.baseContext).apiService
        var call: Call<ProvisioningResponse> = apiService.provisioning(provisioningRequest)

        call.enqueue(object : Callback<ProvisioningResponse> {
            override fun onResponse(
                call: Call<ProvisioningResponse>,
                response: Response<ProvisioningResponse>
            ) {
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<ProvisioningResponse>, t: Throwable) {
                callback.onFailure(call, t)
            }
        })
    }
}
