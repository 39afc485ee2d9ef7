/*
 * A single topic, LOCATION, whose toString explicitly returns name().
 */
package weldadex.swiftninja.enums;

public enum UpstreamTopic {
    LOCATION;

    public String toString() {
        return name();
    }
}
