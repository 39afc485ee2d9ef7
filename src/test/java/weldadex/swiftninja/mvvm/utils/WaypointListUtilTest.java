/*
 * Tests the WaypointListUtil singleton on waypoints that Gson parses leniently from short JSON,
 * with unquoted keys and single quotes. The tests cover coordinate bounds, time parsing, timeslot
 * order and keyword search. ids keeps the list's order, so each assertion checks both which
 * waypoints come back and their order.
 */
package weldadex.swiftninja.mvvm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import weldadex.swiftninja.models.Waypoint;

/** Rules of the waypoint list that the route sync and the list screen rest on. */
public class WaypointListUtilTest {

    static Waypoint waypoint(String json) {
        return new Gson().fromJson(json, Waypoint.class);
    }

    static List<Long> ids(List<Waypoint> waypoints) {
        List<Long> ids = new ArrayList<>();
        for (Waypoint waypoint : waypoints) {
            ids.add(waypoint.getId());
        }
        return ids;
    }

    @Test
    public void latLongBoundsAreInclusive() {
        WaypointListUtil util = WaypointListUtil.INSTANCE;
        // Exactly ±90 and ±180 pass, while a hundredth of a degree beyond either bound fails.
        assertTrue(util.isValidLatLong(waypoint("{latitude: 90, longitude: -180}")));
        assertTrue(util.isValidLatLong(waypoint("{latitude: -90, longitude: 180}")));
        assertFalse(util.isValidLatLong(waypoint("{latitude: 90.01, longitude: 0}")));
        assertFalse(util.isValidLatLong(waypoint("{latitude: 0, longitude: -180.01}")));
    }

    @Test
    public void timeslotSortGoesByEndTimeThenByWindowLength() {
        // 12 AM maps to 0 and 12 PM to 1200, and a four-digit time passes through as its number.
        assertEquals(0, WaypointListUtil.INSTANCE.dateStringToHHMM("12 AM"));
        assertEquals(1200, WaypointListUtil.INSTANCE.dateStringToHHMM("12 PM"));
        assertEquals(1430, WaypointListUtil.INSTANCE.dateStringToHHMM("1430"));
        List<Waypoint> waypoints = new ArrayList<>(Arrays.asList(
                waypoint("{id: 1, time_window_start: '9 AM', time_window_end: '12 PM'}"),
                waypoint("{id: 2, time_window_start: '10 AM', time_window_end: '12 PM'}"),
                waypoint("{id: 3, time_window_start: '8 AM', time_window_end: '11 AM'}"),
                waypoint("{id: 4}")));
        // Waypoint 4, with no window, comes first. Waypoint 3 ends at 1100. Waypoints 1 and 2 both
        // end at 1200, and 2's two-hour window sorts before 1's three-hour one.
        WaypointListUtil.INSTANCE.sortByTimeslot(waypoints);
        assertEquals(Arrays.asList(4L, 3L, 2L, 1L), ids(waypoints));
    }

    @Test
    public void searchMatchesTextFieldsAndOnlyTheFirstParcelsTrackingId() {
        List<Waypoint> waypoints = Arrays.asList(
                waypoint("{id: 1, name: 'Tan Ah Kow', postal_code: '529510', jobs: []}"),
                waypoint("{id: 2, name: 'Lim', address1: '5 Tampines Ave', jobs: [{parcels: ["
                        + "{tracking_id: 'NVSG0001'}, {tracking_id: 'NVSG0002'}]}]}"));
        WaypointListUtil util = WaypointListUtil.INSTANCE;
        // Matching ignores case and looks in name, address and postal code, including part of a
        // postal code. Only the first parcel's tracking ID counts, so NVSG0002 matches nothing.
        assertEquals(Arrays.asList(1L), ids(util.filterWaypointsByKeyWords("ah kow", waypoints)));
        assertEquals(Arrays.asList(2L), ids(util.filterWaypointsByKeyWords("tampines", waypoints)));
        assertEquals(Arrays.asList(2L), ids(util.filterWaypointsByKeyWords("nvsg0001", waypoints)));
        assertEquals(Arrays.asList(), ids(util.filterWaypointsByKeyWords("NVSG0002", waypoints)));
        assertEquals(Arrays.asList(1L), ids(util.filterWaypointsByKeyWords("5295", waypoints)));
    }
}
