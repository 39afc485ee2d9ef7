/*
 * Gson maps a body shaped as {"data": {"routes": [...]}} onto Data, and callers reach the Route
 * list through getData().getRoutes(); either step is null if its key is missing.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import weldadex.swiftninja.models.Route;

/**
 * The driver's routes, each with its waypoints, jobs and parcels.
 */
public class RouteResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("routes")
        private List<Route> routes;

        public List<Route> getRoutes() {
            return routes;
        }
    }
}
