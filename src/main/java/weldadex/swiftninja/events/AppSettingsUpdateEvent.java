/*
 * Event carrying one public flag, featuresUpdated, which defaults to false.
 */
package weldadex.swiftninja.events;

public class AppSettingsUpdateEvent {

    public boolean featuresUpdated;
}
