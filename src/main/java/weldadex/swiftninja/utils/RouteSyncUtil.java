/*
 * Supplies the simple class names of the four activities from which route syncing is allowed.
 */
package weldadex.swiftninja.utils;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.MessageActivity;
import weldadex.swiftninja.views.activities.MessengerActivity;

public class RouteSyncUtil {

    /**
     * Returns a new list on each call holding the class names without their package: Home,
     * Waypoint, Messenger and Message.
     */
    public static List<String> getValidActivitiesForSync(){
        List<String> activities = new ArrayList<>();
        activities.add(HomeActivity.class.getSimpleName());
        activities.add(WaypointActivity.class.getSimpleName());
        activities.add(MessengerActivity.class.getSimpleName());
        activities.add(MessageActivity.class.getSimpleName());
        return activities;
    }

}
