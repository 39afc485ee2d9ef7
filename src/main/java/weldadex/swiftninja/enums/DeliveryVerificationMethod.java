/*
 * Five delivery verification options whose toString returns the stored string, which equals each
 * constant's name, so valueOf can parse it back.
 */
package weldadex.swiftninja.enums;

public enum DeliveryVerificationMethod {
    DELIVERY_OTP("DELIVERY_OTP"),
    DELIVERY_ID_VERIFICATION("DELIVERY_ID_VERIFICATION"),
    DELIVERY_AGE_VERIFICATION("DELIVERY_AGE_VERIFICATION"),
    DELIVERY_SIGNATURE_VERIFICATION("DELIVERY_SIGNATURE_VERIFICATION"),
    NO_VERIFICATION("NO_VERIFICATION");

    private String value;
    DeliveryVerificationMethod(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
