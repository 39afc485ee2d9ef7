package weldadex.swiftninja.utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weldadex.swiftninja.api.model.request.FcmTokenRequest;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.wrappers.Log;

/**
 * Registers the device's FCM token with the driver API (PUT driver/1.0/fcm-registration-token),
 * replacing the token stored from the last registration.
 */
public class FcmTokenRegistrationUtil {

    private static final String LOG_TAG = FcmTokenRegistrationUtil.class.getSimpleName();

    private static final String KEY_FCM_REGISTRATION_TOKEN = "FCM_REGISTRATION_TOKEN";

    private final NVSharedPreferencesRepository mSharedPreferences;
    private final RestClient mRestClient;

    public FcmTokenRegistrationUtil(NVSharedPreferencesRepository sharedPreferences, RestClient restClient) {
        mSharedPreferences = sharedPreferences;
        mRestClient = restClient;
    }

    /**
     * Sends the token with the one it replaces. The token is stored once the server accepts it,
     * so logout can unregister it.
     */
    public void sendRegistrationTokenToServer(final String token) {
        String expiredToken = mSharedPreferences.getPreference(KEY_FCM_REGISTRATION_TOKEN, "");
        if (expiredToken != null && expiredToken.isEmpty()) {
            expiredToken = null;
        }
        FcmTokenRequest fcmTokenRequest = new FcmTokenRequest(expiredToken, token);

        mRestClient.getApiService().refreshFcmToken(fcmTokenRequest).enqueue(new Callback<LegacyResponse>() {
            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                if (response.isSuccessful()) {
                    Log.i(LOG_TAG, "FCM token registered");
                    mSharedPreferences.setPreference(KEY_FCM_REGISTRATION_TOKEN, token);
                } else {
                    Log.e(LOG_TAG, "FCM token registration failed, HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable t) {
                Log.e(LOG_TAG, "FCM token registration failed: " + t.getMessage());
            }
        });
    }
}
