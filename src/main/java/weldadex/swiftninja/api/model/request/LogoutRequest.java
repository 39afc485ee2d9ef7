package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the FCM token the server should drop at logout; fixed at construction.
 */
public class LogoutRequest {

    @SerializedName("fcm_registration_token")
    private String fcmRegistrationToken;

    public LogoutRequest(String fcmRegistrationToken) {
        this.fcmRegistrationToken = fcmRegistrationToken;
    }
}
