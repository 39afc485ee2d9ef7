package weldadex.swiftninja.rest.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * This is the token authenticator of the application.
 * It only logs authentication challenges and never retries the request.
 *
 */
public class TokenAuthenticator implements Authenticator {

    /**
     * OkHttp calls an Authenticator when a response asks for credentials, before handing that
     * response to the caller.
     */
    @Override
    public Request authenticate(final Route route, final Response response) throws IOException {

        Log.d("TokenAuthenticator", "URL: " + response.request().url().toString());

        if(response != null && response.code() == 401){
            Log.d("TokenAuthenticator", "Force Logging Out TA");
        }

        Log.d("TokenAuthenticator", "----TOKEN_AUTHENTICATOR_END-----");

        // Null tells OkHttp not to retry, so the 401 response reaches the caller unchanged.
        return null;
    }
}
