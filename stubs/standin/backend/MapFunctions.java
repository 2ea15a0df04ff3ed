/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): mapApiForDirection, which
 * the real backend forwards to the Google Directions service. Here the route is one straight step
 * from origin to destination, in the part of the Directions answer's shape the app reads
 * (status, routes[].legs[].steps[].polyline.points as an encoded polyline).
 */
package standin.backend;

import static standin.backend.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MapFunctions {

    private MapFunctions() {
    }

    static JsonElement mapApiForDirection(JsonObject body) {
        JsonObject reply = new JsonObject();
        JsonArray routes = new JsonArray();
        reply.add("routes", routes);
        double[] origin = latLng(str(body, "origin"));
        double[] destination = latLng(str(body, "destination"));
        if (origin == null || destination == null) {
            reply.addProperty("status", "INVALID_REQUEST");
            return reply;
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(origin, destination));
        JsonObject step = new JsonObject();
        step.add("polyline", polyline);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = new JsonObject();
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        reply.addProperty("status", "OK");
        return reply;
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
