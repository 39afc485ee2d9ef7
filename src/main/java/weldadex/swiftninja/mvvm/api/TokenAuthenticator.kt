/*
 * Acts as an OkHttp authenticator. On a 401 response it sets the EXPIRY_DATE preference to 0,
 * marking the stored session as expired.
 */
package weldadex.swiftninja.mvvm.api

import javax.inject.Inject

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    @Inject
    lateinit var mSharedPreferences: NVSharedPreferencesRepository

    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    override fun authenticate(
        route: Route?,
        response: Response?
    ): Request? {
        if (response != null &&
            (response.code() == 401)
        ) {
            mSharedPreferences.setPreference(
                "EXPIRY_DATE",
                0L
            )
        }
        // Returning null tells OkHttp not to retry, so the 401 response still reaches the caller.
        return null
    }

}
