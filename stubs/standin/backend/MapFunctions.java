/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): mapApiForDirection, which
 * the real backend forwards to the Google Directions service. Here the route is the straight line
 * from origin to destination, cut into a few steps, in the Directions answer's shape
 * (status, routes[].legs[].steps[].polyline.points as encoded polylines).
 */
package standin.backend;

import static standin.backend.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MapFunctions {

    private static final int STEPS = 4;
    /** Assumed speed for the durations, in metres per second (about 30 km/h). */
    private static final double SPEED = 30000 / 3600.0;

    private MapFunctions() {
    }

    static JsonElement mapApiForDirection(JsonObject body) {
        JsonObject reply = new JsonObject();
        double[] origin = latLng(str(body, "origin"));
        double[] destination = latLng(str(body, "destination"));
        if (origin == null || destination == null) {
            reply.addProperty("status", "INVALID_REQUEST");
            reply.add("routes", new JsonArray());
            return reply;
        }
        double[][] points = new double[STEPS + 1][];
        for (int i = 0; i <= STEPS; i++) {
            double f = i / (double) STEPS;
            points[i] = new double[]{origin[0] + (destination[0] - origin[0]) * f, origin[1] + (destination[1] - origin[1]) * f};
        }
        JsonArray steps = new JsonArray();
        for (int i = 0; i < STEPS; i++) {
            JsonObject step = section(points[i], points[i + 1]);
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(points[i], points[i + 1]));
            step.add("polyline", polyline);
            step.addProperty("travel_mode", "DRIVING");
            steps.add(step);
        }
        JsonObject leg = section(origin, destination);
        leg.addProperty("start_address", str(body, "origin"));
        leg.addProperty("end_address", str(body, "destination"));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject overview = new JsonObject();
        overview.addProperty("points", encode(points));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        route.addProperty("summary", "");
        JsonArray routes = new JsonArray();
        routes.add(route);
        reply.add("routes", routes);
        reply.addProperty("status", "OK");
        return reply;
    }

    /** Start and end locations, distance and duration of a straight piece. */
    private static JsonObject section(double[] from, double[] to) {
        long metres = Math.round(distance(from, to));
        long seconds = Math.round(metres / SPEED);
        JsonObject section = new JsonObject();
        section.add("start_location", location(from));
        section.add("end_location", location(to));
        JsonObject distance = new JsonObject();
        distance.addProperty("text", String.format(java.util.Locale.US, "%.1f km", metres / 1000.0));
        distance.addProperty("value", metres);
        section.add("distance", distance);
        JsonObject duration = new JsonObject();
        duration.addProperty("text", Math.max(1, Math.round(seconds / 60.0)) + " mins");
        duration.addProperty("value", seconds);
        section.add("duration", duration);
        return section;
    }

    private static JsonObject location(double[] point) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", point[0]);
        location.addProperty("lng", point[1]);
        return location;
    }

    private static double[] latLng(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The encoded polyline format of the Directions answer (coordinates at 1e-5 precision). */
    private static String encode(double[]... points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, encoded);
            encodeValue(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        while (shifted >= 0x20) {
            encoded.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        encoded.append((char) (shifted + 63));
    }
}
