/*
 * Gson model of a reply whose "data" carries a server timestamp, a status string, and waypoint and
 * route ids. Unlike several sibling responses, it has no "nv" field. The Data fields are public
 * and also have getters and setters; all are boxed, so each is null when its key is missing.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PodResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @SerializedName("data")
    public Data data;

    public class Data implements Serializable {

        /**
         * The server date is kept as the Long read from the JSON number, with no unit conversion
         * in this class.
         */
        @SerializedName("server_date")
        public Long serverDate;

        @SerializedName("status")
        public String status;

        @SerializedName("waypoint_id")
        public Integer waypointId;

        @SerializedName("route_id")
        public Integer routeId;


        public Integer getRouteId() {
            return routeId;
        }

        public void setRouteId(Integer routeId) {
            this.routeId = routeId;
        }

        public Integer getWaypointId() {
            return waypointId;
        }

        public void setWaypointId(Integer waypointId) {
            this.waypointId = waypointId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Long getServerDate() {
            return serverDate;
        }

        public void setServerDate(Long serverDate) {
            this.serverDate = serverDate;
        }
    }
}
