/*
 * Two task names; toString returns name(), so output matches the constant exactly.
 */
package weldadex.swiftninja.enums;

public enum DownstreamTask {
    SYNC_ROUTES,
    SHOW_INBOX;

    public String toString() {
        return name();
    }
}
