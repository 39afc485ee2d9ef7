/*
 * Five verification modes; each stored string equals its constant's name, so toString and name()
 * agree.
 */
package weldadex.swiftninja.enums;

public enum VerificationMode {
    NONE("NONE"),
    SIGNATURE("SIGNATURE"),
    AGE("AGE"),
    OTP("OTP"),
    IDENTIFICATION("IDENTIFICATION");

    private String value;

    VerificationMode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
