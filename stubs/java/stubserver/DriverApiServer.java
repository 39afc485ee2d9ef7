// Stand-in for the driver API server the app calls (rest/api/ApiService.java, ApiServiceGlobal.java, mvvm/api/NVApi.kt).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the driver API over HTTP on a loopback port. Drivers, routes, settings and the rest
 * come from one data file and are kept in memory; every request is recorded for tests to read
 * back. All calls but login need a valid "Authorization: Bearer <token>".
 */
public class DriverApiServer {
    /** System property naming the data file; the default path is relative to the working directory. */
    public static final String DATA_FILE_PROPERTY = "driverapi.data";
    public static final String DEFAULT_DATA_FILE = "stubs/data/driver-api.json";
    /** An access token lives one day, so the app never needs to refresh it during a run. */
    private static final long TOKEN_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    /** One request as the app sent it. The path has no leading slash; the body is null when empty. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final JsonElement body;
        /** Request headers; names are looked up without regard to case. */
        public final com.sun.net.httpserver.Headers headers;

        Recorded(String method, String path, String query, JsonElement body, com.sun.net.httpserver.Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " " + body;
        }
    }

    /** The answer to one request: status code and JSON body (no body when null). */
    private static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private final Gson mGson = new Gson();
    private final JsonObject mData;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final Map<String, Long> mTokenExpiry = new HashMap<>();
    private final Map<String, JsonObject> mTokenDrivers = new HashMap<>();
    private final List<Recorded> mReceived = new ArrayList<>();

    private DriverApiServer(JsonObject data, int port) throws IOException {
        mData = data;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mExecutor = Executors.newCachedThreadPool();
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts a server on the given port (0 picks a free one) with the data file named by the
     * system property {@link #DATA_FILE_PROPERTY}, or {@link #DEFAULT_DATA_FILE}.
     */
    public static DriverApiServer start(int port) {
        String dataFile = System.getProperty(DATA_FILE_PROPERTY, DEFAULT_DATA_FILE);
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            return new DriverApiServer(data, port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the driver API stand-in with " + dataFile, e);
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** Requests received so far whose path starts with the prefix (no leading slash), in order. */
    public synchronized List<Recorded> received(String pathPrefix) {
        List<Recorded> result = new ArrayList<>();
        for (Recorded recorded : mReceived) {
            if (recorded.path.startsWith(pathPrefix)) {
                result.add(recorded);
            }
        }
        return result;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        DriverApiServer server = start(port);
        System.out.println("Driver API stand-in listening on " + server.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String query = exchange.getRequestURI().getRawQuery();
            JsonElement body = readBody(exchange.getRequestBody());
            synchronized (this) {
                mReceived.add(new Recorded(method, path, query, body, exchange.getRequestHeaders()));
                reply = dispatch(exchange, method, path, parseQuery(query), body);
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body == null ? new byte[0]
                : mGson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private Reply dispatch(HttpExchange exchange, String method, String path,
                           Map<String, String> query, JsonElement body) {
        String[] p = path.split("/");
        String route = method + " " + path;

        if (route.equals("POST driver/2.0/login")) {
            return login(obj(body));
        }
        JsonObject driver = authenticate(exchange.getRequestHeaders().get("Authorization"));
        if (driver == null) {
            return error(401, "Unauthorized");
        }

        if (route.equals("GET driver")) {
            JsonObject data = new JsonObject();
            data.add("id", driver.get("id"));
            data.add("username", driver.get("username"));
            return ok(data);
        }
        if (route.equals("PUT lighthouse/1.0/mobile-applications")) {
            return provisioning(driver);
        }
        if (route.equals("POST driver/1.0/logout")) {
            mTokenDrivers.values().removeIf(d -> d == driver);
            return ok(new JsonObject());
        }
        if (method.equals("PUT") && path.startsWith("driver/1.2/devices/") && p.length == 4) {
            return deviceDetails(driver, obj(body));
        }
        if (route.equals("GET driver/2.1/routes")) {
            JsonObject data = new JsonObject();
            data.add("routes", driverRoutes(driver));
            return ok(data);
        }
        if (route.equals("GET driver/2.0/routes/dpjobs")) {
            return ok(dpJobs(query.get("id")));
        }
        if (method.equals("PUT") && p.length == 7 && p[0].equals("driver")
                && (p[1].equals("2.1") || p[1].equals("2.2")) && p[2].equals("routes")
                && p[4].equals("waypoints") && p[6].equals("pods")) {
            return pods(driver, Long.parseLong(p[3]), Long.parseLong(p[5]), obj(body));
        }
        if (route.equals("GET driver/1.0/app-settings")) {
            return ok(mData.get("app_settings"));
        }
        if (route.equals("GET driver/1.0/message-templates")) {
            return ok(mData.get("message_templates"));
        }
        if (route.equals("GET driver/1.0/failure-reasons")) {
            JsonObject data = new JsonObject();
            data.add("failureReasons", mData.get("failure_reasons"));
            return ok(data);
        }
        if (route.equals("POST driver/2.1/routes-parcels-transfers")) {
            return transfer(driver, obj(body));
        }
        if (route.equals("POST driver/1.0/sms") || route.equals("POST driver/sip/request-call")
                || route.equals("PUT driver/1.0/fcm-registration-token")) {
            return ok(new JsonObject());
        }
        if (route.equals("GET driver/1.0/features")) {
            JsonObject data = new JsonObject();
            data.add("features", mData.get("features"));
            return ok(data);
        }
        if (method.equals("POST") && p.length == 5 && path.startsWith("driver/1.0/routes/")
                && p[4].equals("parcels")) {
            return submitParcels(driver, Long.parseLong(p[3]), obj(body));
        }
        if (method.equals("PUT") && p.length == 5 && path.startsWith("driver/1.0/routes/")
                && p[4].equals("start")) {
            return startRoute(driver, Long.parseLong(p[3]));
        }
        if (method.equals("GET") && p.length == 4 && path.startsWith("driver/1.0/order/")) {
            return orderStatus(driver, p[3]);
        }
        if (route.equals("GET driver/1.0/messages")) {
            return messages(driver, Integer.parseInt(query.getOrDefault("page", "1")),
                    Integer.parseInt(query.getOrDefault("itemsPerPage", "10")));
        }
        if (p.length == 4 && path.startsWith("driver/1.0/messages/")
                && (method.equals("DELETE") || method.equals("PUT"))) {
            JsonObject message = findById(driver.getAsJsonArray("messages"), Long.parseLong(p[3]));
            if (message == null) {
                return error(404, "Message not found");
            }
            if (method.equals("DELETE")) {
                message.add("deleted_time", obj(body).get("deletedTime"));
            } else {
                message.add("read_time", obj(body).get("readTime"));
            }
            return new Reply(200, null);
        }
        if (method.equals("PUT") && p.length == 7 && path.startsWith("driver/1.0/routes/")
                && p[4].equals("waypoints") && p[6].equals("photo")) {
            return ok(new JsonObject());
        }
        if (method.equals("POST") && p.length == 10 && path.startsWith("driver/2.1/routes/")
                && p[4].equals("waypoints") && p[6].equals("jobs") && p[8].equals("parcels")) {
            return ok(new JsonObject());
        }
        if (route.equals("GET driver/1.0/historical-stats")) {
            return ok(historicalStats(driver));
        }
        if (route.equals("GET driver/1.0/dp-zones")) {
            JsonObject data = new JsonObject();
            data.add("dp_zones", mData.get("dp_zones"));
            return ok(data);
        }
        if (route.equals("POST driver/2.0/final-price")) {
            return grabFinalPrice(obj(body));
        }
        if (route.equals("POST driver/1.0/final-price")) {
            return lineFinalPrice(obj(body));
        }
        if (route.equals("POST driver/1.1/estimated-price")) {
            return estimatedPrice(obj(body));
        }
        if (method.equals("GET") && p.length == 6 && path.startsWith("driver/1.0/drivers/")
                && path.endsWith("/messages/unreadcount")) {
            if (!p[3].equals(driver.get("id").getAsString())) {
                return error(403, "Forbidden");
            }
            JsonObject data = new JsonObject();
            data.addProperty("unread_count", unreadCount(driver));
            return ok(data);
        }
        return error(404, "Not found: " + route);
    }

    // ---- replies

    private static Reply ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("nv", true);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(200, body);
    }

    /** Error bodies carry the text as data.message (login), data.description and description (other callers). */
    private static Reply error(int code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        data.addProperty("description", message);
        JsonObject body = new JsonObject();
        body.addProperty("nv", false);
        body.add("data", data);
        body.addProperty("description", message);
        return new Reply(code, body);
    }

    private static JsonObject obj(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static JsonObject findById(JsonArray array, long id) {
        if (array != null) {
            for (JsonElement element : array) {
                if (element.getAsJsonObject().get("id").getAsLong() == id) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- sessions

    private Reply login(JsonObject request) {
        for (JsonElement element : mData.getAsJsonArray("drivers")) {
            JsonObject driver = element.getAsJsonObject();
            if (driver.get("username").getAsString().equals(string(request, "username"))
                    && driver.get("password").getAsString().equals(string(request, "password"))) {
                if (driver.has("login_error")) {
                    return error(403, driver.get("login_error").getAsString());
                }
                long now = System.currentTimeMillis();
                String token = UUID.randomUUID().toString();
                mTokenDrivers.put(token, driver);
                mTokenExpiry.put(token, now + TOKEN_LIFETIME_MILLIS);
                JsonObject data = new JsonObject();
                data.addProperty("server_date", now);
                data.addProperty("expiration_date", now + TOKEN_LIFETIME_MILLIS);
                data.addProperty("access_token", token);
                data.add("driver_id", driver.get("id"));
                data.add("system_id", driver.get("system_id"));
                return ok(data);
            }
        }
        return error(401, "Invalid username or password");
    }

    /** The app may send the Authorization header twice; any valid bearer token is enough. */
    private JsonObject authenticate(List<String> authorizations) {
        if (authorizations != null) {
            for (String authorization : authorizations) {
                if (authorization.startsWith("Bearer ")) {
                    String token = authorization.substring("Bearer ".length()).trim();
                    Long expiry = mTokenExpiry.get(token);
                    if (expiry != null && expiry > System.currentTimeMillis()
                            && mTokenDrivers.containsKey(token)) {
                        return mTokenDrivers.get(token);
                    }
                }
            }
        }
        return null;
    }

    private Reply provisioning(JsonObject driver) {
        if (driver.has("provisioning_error")) {
            return error(403, driver.get("provisioning_error").getAsString());
        }
        JsonObject data = mData.getAsJsonObject("provisioning").deepCopy();
        data.add("SYSTEM_ID", driver.get("system_id"));
        JsonObject body = new JsonObject();
        body.add("systemId", driver.get("system_id"));
        body.add("nvVersion", mData.get("nv_version"));
        body.add("data", data);
        return new Reply(200, body);
    }

    /** A forced update is asked for when the target version (the driver's own, else the data file's) is above the app's. */
    private Reply deviceDetails(JsonObject driver, JsonObject request) {
        int current = (int) number(request, "current_app_version_code");
        int target = (driver.has("target_app_version_code") ? driver : mData).get("target_app_version_code").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("force_update", target > current);
        data.add("current_app_version_name", request.get("current_app_version_name"));
        data.addProperty("target_app_version_code", target);
        data.addProperty("current_app_version_code", current);
        return ok(data);
    }

    // ---- routes

    private JsonArray driverRoutes(JsonObject driver) {
        JsonArray routes = new JsonArray();
        for (JsonElement routeId : driver.getAsJsonArray("route_ids")) {
            routes.add(findById(mData.getAsJsonArray("routes"), routeId.getAsLong()));
        }
        return routes;
    }

    private JsonObject driverRoute(JsonObject driver, long routeId) {
        for (JsonElement id : driver.getAsJsonArray("route_ids")) {
            if (id.getAsLong() == routeId) {
                return findById(mData.getAsJsonArray("routes"), routeId);
            }
        }
        return null;
    }

    private JsonArray dpJobs(String ids) {
        JsonArray result = new JsonArray();
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                JsonObject dpJob = findById(mData.getAsJsonArray("dp_jobs"), Long.parseLong(id.trim()));
                if (dpJob != null) {
                    result.add(dpJob);
                }
            }
        }
        return result;
    }

    /** Each job takes the action the POD reports as its status, and each parcel likewise. */
    private Reply pods(JsonObject driver, long routeId, long waypointId, JsonObject request) {
        JsonObject route = driverRoute(driver, routeId);
        JsonObject waypoint = route == null ? null : findById(route.getAsJsonArray("waypoints"), waypointId);
        if (waypoint == null) {
            return error(404, "Waypoint " + waypointId + " not found on route " + routeId);
        }
        JsonArray jobs = request.getAsJsonArray("jobs");
        if (jobs != null) {
            for (JsonElement element : jobs) {
                JsonObject podJob = element.getAsJsonObject();
                JsonObject job = findById(waypoint.getAsJsonArray("jobs"), (long) number(podJob, "id"));
                if (job == null) {
                    continue;
                }
                String action = string(podJob, "action") != null ? string(podJob, "action") : string(podJob, "status");
                if (action != null) {
                    job.addProperty("status", action);
                }
                JsonArray items = podJob.getAsJsonArray("physical_items");
                if (items != null) {
                    for (JsonElement item : items) {
                        JsonObject parcel = findParcel(job, string(item.getAsJsonObject(), "tracking_id"));
                        String parcelAction = string(item.getAsJsonObject(), "action") != null
                                ? string(item.getAsJsonObject(), "action") : string(item.getAsJsonObject(), "status");
                        if (parcel != null && parcelAction != null) {
                            parcel.addProperty("status", parcelAction);
                        }
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("server_date", System.currentTimeMillis());
        data.addProperty("status", "SUCCESS");
        data.addProperty("waypoint_id", waypointId);
        data.addProperty("route_id", routeId);
        return ok(data);
    }

    private static JsonObject findParcel(JsonObject job, String trackingId) {
        if (trackingId != null && job.has("parcels")) {
            for (JsonElement parcel : job.getAsJsonArray("parcels")) {
                if (trackingId.equals(string(parcel.getAsJsonObject(), "tracking_id"))) {
                    return parcel.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Finds a parcel by tracking id on the given routes; returns {route, waypoint, job, parcel} or null. */
    private static JsonObject[] locateParcel(JsonArray routes, String trackingId) {
        for (JsonElement route : routes) {
            for (JsonElement waypoint : route.getAsJsonObject().getAsJsonArray("waypoints")) {
                JsonArray jobs = waypoint.getAsJsonObject().getAsJsonArray("jobs");
                if (jobs == null) {
                    continue;
                }
                for (JsonElement job : jobs) {
                    JsonObject parcel = findParcel(job.getAsJsonObject(), trackingId);
                    if (parcel != null) {
                        return new JsonObject[]{route.getAsJsonObject(), waypoint.getAsJsonObject(),
                                job.getAsJsonObject(), parcel};
                    }
                }
            }
        }
        return null;
    }

    /** VAN_FROM_WELDADEX marks the route's parcels as in the van; any other inbound type takes them out. */
    private Reply submitParcels(JsonObject driver, long routeId, JsonObject request) {
        JsonObject route = driverRoute(driver, routeId);
        if (route == null) {
            return error(404, "Route " + routeId + " not found");
        }
        JsonArray single = new JsonArray();
        single.add(route);
        JsonArray parcels = request.getAsJsonArray("parcels");
        if (parcels != null) {
            for (JsonElement element : parcels) {
                JsonObject[] found = locateParcel(single, string(element.getAsJsonObject(), "tracking_id"));
                if (found != null) {
                    found[3].addProperty("is_van_inbounded",
                            "VAN_FROM_WELDADEX".equals(string(element.getAsJsonObject(), "inbound_type")));
                }
            }
        }
        return ok(new JsonObject());
    }

    private Reply startRoute(JsonObject driver, long routeId) {
        JsonObject route = driverRoute(driver, routeId);
        if (route == null) {
            return error(404, "Route " + routeId + " not found");
        }
        route.addProperty("route_started_at", System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("route_id", routeId);
        data.add("route_started_at", route.get("route_started_at"));
        return ok(data);
    }

    /**
     * Moves each scanned order onto the chosen route (the driver's first route when none is
     * given): an order waiting in the data file's "transfer_orders" joins the route as its
     * waypoint, before the route's end waypoint; an order on another driver's route moves with
     * its job. Orders found nowhere fail with "Order not found!".
     */
    private Reply transfer(JsonObject driver, JsonObject request) {
        JsonElement routeIdElement = request.get("route_id");
        long routeId = routeIdElement == null || routeIdElement.isJsonNull()
                ? driver.getAsJsonArray("route_ids").get(0).getAsLong() : routeIdElement.getAsLong();
        JsonObject route = driverRoute(driver, routeId);
        if (route == null) {
            return error(404, "Route " + routeId + " not found");
        }
        JsonArray waypoints = route.getAsJsonArray("waypoints");
        JsonArray notFound = new JsonArray();
        JsonArray parcels = request.getAsJsonArray("parcels");
        if (parcels != null) {
            for (JsonElement element : parcels) {
                String trackingId = string(element.getAsJsonObject(), "tracking_id");
                JsonObject waiting = takeTransferOrder(trackingId);
                JsonObject[] found = locateParcel(mData.getAsJsonArray("routes"), trackingId);
                if (waiting != null) {
                    addBeforeEnd(waypoints, waiting);
                } else if (found != null && found[0] != route) {
                    found[1].getAsJsonArray("jobs").remove(found[2]);
                    JsonObject moved = found[1].deepCopy();
                    moved.add("jobs", new JsonArray());
                    moved.getAsJsonArray("jobs").add(found[2]);
                    addBeforeEnd(waypoints, moved);
                } else if (found == null) {
                    notFound.add(trackingId);
                }
            }
        }
        JsonObject data = new JsonObject();
        JsonArray routes = new JsonArray();
        routes.add(route);
        data.add("routes", routes);
        JsonArray failedOrders = new JsonArray();
        if (notFound.size() > 0) {
            JsonObject failed = new JsonObject();
            failed.addProperty("reason", "Order not found!");
            failed.add("tracking_ids", notFound);
            failedOrders.add(failed);
        }
        data.add("failed_orders", failedOrders);
        return ok(data);
    }

    private static void addBeforeEnd(JsonArray waypoints, JsonObject waypoint) {
        JsonElement end = waypoints.get(waypoints.size() - 1);
        waypoints.set(waypoints.size() - 1, waypoint);
        waypoints.add(end);
    }

    private JsonObject takeTransferOrder(String trackingId) {
        JsonArray waiting = mData.getAsJsonArray("transfer_orders");
        for (int i = 0; i < waiting.size(); i++) {
            JsonObject waypoint = waiting.get(i).getAsJsonObject();
            for (JsonElement job : waypoint.getAsJsonArray("jobs")) {
                if (findParcel(job.getAsJsonObject(), trackingId) != null) {
                    waiting.remove(i);
                    return waypoint;
                }
            }
        }
        return null;
    }

    /**
     * A parcel on one of the driver's routes is a valid pickup scan while its pickup job is
     * pending; a parcel found elsewhere or in a delivery job is not. Unknown ids answer 404.
     */
    private Reply orderStatus(JsonObject driver, String trackingId) {
        JsonObject[] found = locateParcel(driverRoutes(driver), trackingId);
        if (found == null) {
            found = locateParcel(mData.getAsJsonArray("routes"), trackingId);
        }
        if (found == null) {
            return error(404, "Order not found!");
        }
        boolean pendingPickup = "PICK_UP".equalsIgnoreCase(string(found[2], "mode"))
                && "PENDING".equalsIgnoreCase(string(found[2], "status"));
        JsonObject data = new JsonObject();
        data.addProperty("granular_status", pendingPickup ? "Pending Pickup" : "On Vehicle for Delivery");
        data.addProperty("valid_scan", pendingPickup && driverRoute(driver, found[0].get("id").getAsLong()) != null);
        return ok(data);
    }

    /**
     * The data file gives each day as days_ago; the reply dates it (yyyy-MM-dd) from today by
     * System.currentTimeMillis(), the same clock the app reads (Robolectric's, when in-process).
     */
    private static JsonArray historicalStats(JsonObject driver) {
        LocalDate today = Instant.ofEpochMilli(System.currentTimeMillis())
                .atZone(ZoneId.systemDefault()).toLocalDate();
        JsonArray days = new JsonArray();
        for (JsonElement element : driver.getAsJsonArray("historical_stats")) {
            JsonObject day = element.getAsJsonObject().deepCopy();
            day.addProperty("date", today.minusDays(day.remove("days_ago").getAsLong()).toString());
            days.add(day);
        }
        return days;
    }

    // ---- messages

    /** Pages are 1-based, newest first; deleted messages are left out. */
    private Reply messages(JsonObject driver, int page, int itemsPerPage) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement element : driver.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (string(message, "deleted_time") == null) {
                kept.add(message);
            }
        }
        kept.sort((a, b) -> Long.compare(b.get("sent_time").getAsLong(), a.get("sent_time").getAsLong()));
        JsonArray pageMessages = new JsonArray();
        int from = Math.max(0, (page - 1) * itemsPerPage);
        for (int i = from; i < Math.min(kept.size(), from + itemsPerPage); i++) {
            pageMessages.add(kept.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("count", kept.size());
        data.add("messages", pageMessages);
        return ok(data);
    }

    private static long unreadCount(JsonObject driver) {
        long count = 0;
        for (JsonElement element : driver.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (string(message, "deleted_time") == null && string(message, "read_time") == null) {
                count++;
            }
        }
        return count;
    }

    // ---- prices
    // Pricing rule of this stand-in: a parcel costs the data file's price for its size
    // (pricing.size_prices), or, without a size, base_price plus per_kg for each started kg above
    // the first (no price request carries an insured value). A LINE final price is the parcels'
    // prices plus the request's pickup price; a Grab final price is the prices the app sends plus
    // pricing.pickup_fee, less pricing.grab_discount_rate of the parcels' total.

    private double parcelPrice(String size, double weightKg) {
        JsonObject pricing = mData.getAsJsonObject("pricing");
        double price;
        if (size != null && pricing.getAsJsonObject("size_prices").has(size.toUpperCase())) {
            price = pricing.getAsJsonObject("size_prices").get(size.toUpperCase()).getAsDouble();
        } else {
            price = number(pricing, "base_price")
                    + number(pricing, "per_kg") * Math.max(0, Math.ceil(weightKg - 1));
        }
        return round(price);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Without a size, the size reported back is the one the weight falls in (pricing.size_by_max_kg). */
    private String sizeForWeight(double weightKg) {
        for (Map.Entry<String, JsonElement> entry
                : mData.getAsJsonObject("pricing").getAsJsonObject("size_by_max_kg").entrySet()) {
            if (weightKg <= entry.getValue().getAsDouble()) {
                return entry.getKey();
            }
        }
        return "XXL";
    }

    private Reply estimatedPrice(JsonObject request) {
        String size = string(request, "size");
        double weight = number(request, "weight");
        JsonObject data = new JsonObject();
        data.addProperty("estimated_amount", parcelPrice(size, weight));
        data.addProperty("size", size != null ? size : sizeForWeight(weight));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return new Reply(200, body);
    }

    private Reply lineFinalPrice(JsonObject request) {
        double total = number(request, "pickup_price");
        JsonArray parcels = request.getAsJsonArray("parcels");
        if (parcels != null) {
            for (JsonElement element : parcels) {
                JsonObject parcel = element.getAsJsonObject();
                total += parcelPrice(string(parcel, "size"), number(parcel, "weight_kg"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("final_price", round(total));
        return ok(data);
    }

    private Reply grabFinalPrice(JsonObject request) {
        JsonObject pricing = mData.getAsJsonObject("pricing");
        JsonObject grab = obj(request.get("grab"));
        double original = 0;
        JsonArray parcels = grab.getAsJsonArray("parcels");
        if (parcels != null) {
            for (JsonElement parcel : parcels) {
                original += number(parcel.getAsJsonObject(), "price");
            }
        }
        double pickupFee = number(pricing, "pickup_fee");
        double discount = round(original * number(pricing, "grab_discount_rate"));
        JsonObject body = new JsonObject();
        body.addProperty("original_amount", round(original));
        body.addProperty("pickup_fee", pickupFee);
        body.addProperty("discount_amount", discount);
        body.addProperty("final_amount", round(original + pickupFee - discount));
        JsonObject grabReply = new JsonObject();
        if (discount > 0) {
            grabReply.add("reason", pricing.get("grab_discount_reason"));
        }
        body.add("grab", grabReply);
        return new Reply(200, body);
    }
}
