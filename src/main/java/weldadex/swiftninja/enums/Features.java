/*
 * Four feature flags whose toString gives a spaced, title-case label, e.g. ALLOW_API_CALLING
 * prints Allow Api Calling, not its name.
 */
package weldadex.swiftninja.enums;

public enum Features {
    VALIDATE_PICK_UP_SCAN("Validate Pick Up Scan"),
    ALLOW_API_CALLING("Allow Api Calling"),
    VIEW_HISTORICAL_STATS("View Historical Stats"),
    ALLOW_DOCUMENT_PHOTOS("Allow Document Photos");

    private String value;

    Features(String value){
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
