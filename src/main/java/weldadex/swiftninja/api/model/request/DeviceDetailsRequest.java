/*
 * Request body built in one constructor call and never changed afterwards. Gson writes each field
 * under the key named by its annotation, so osVersion becomes os_version.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Device and app version details sent to the devices call; all fields are fixed at construction,
 * with no setters.
 */
public class DeviceDetailsRequest {

    @SerializedName("current_app_version_code")
    private int currentAppVersionCode;

    @SerializedName("current_app_version_name")
    private String currentAppVersionName;

    @SerializedName("os")
    private String os;

    @SerializedName("os_version")
    private String osVersion;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("brand")
    private String brand;

    @SerializedName("product")
    private String product;

    @SerializedName("model")
    private String model;

    @SerializedName("rooted")
    private boolean rooted;

    public DeviceDetailsRequest(int currentAppVersionCode, String currentAppVersionName, String os,
                                String osVersion, String manufacturer, String brand, String product,
                                String model, boolean rooted) {
        this.currentAppVersionCode = currentAppVersionCode;
        this.currentAppVersionName = currentAppVersionName;
        this.os = os;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.product = product;
        this.model = model;
        this.rooted = rooted;
    }
}
