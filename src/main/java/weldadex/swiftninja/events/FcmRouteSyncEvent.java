package weldadex.swiftninja.events;

/**
 * Bus event asking for a route sync after a push message; it carries no data.
 */
public class FcmRouteSyncEvent {
}
