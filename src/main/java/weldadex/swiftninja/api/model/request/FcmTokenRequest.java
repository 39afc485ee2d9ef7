/*
 * Gson request body that pairs a new FCM registration token with the expired one it replaces. The
 * constructor sets both values, and with no setters they stay fixed afterwards.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class FcmTokenRequest {

    @SerializedName("expired_fcm_registration_token")
    private String expiredFcmRegistrationToken;

    @SerializedName("fcm_registration_token")
    private String fcmRegistrationToken;

    public FcmTokenRequest(String expiredFcmRegistrationToken, String fcmRegistrationToken) {
        this.expiredFcmRegistrationToken = expiredFcmRegistrationToken;
        this.fcmRegistrationToken = fcmRegistrationToken;
    }
}
