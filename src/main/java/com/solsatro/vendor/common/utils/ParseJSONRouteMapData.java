package com.solsatro.vendor.common.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a directions reply (routes, each with legs, each with steps carrying an encoded polyline)
 * into the points of each route.
 */
public class ParseJSONRouteMapData {

    /**
     * @param jsonObject the directions reply
     * @return one list per route, holding the route's points in order as maps with "lat" and "lng"
     * entries (decimal degrees as text)
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jsonObject) throws JSONException {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jsonRoutes = jsonObject.getJSONArray("routes");
        for (int i = 0; i < jsonRoutes.length(); i++) {
            List<HashMap<String, String>> path = new ArrayList<>();
            JSONArray jsonLegs = jsonRoutes.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < jsonLegs.length(); j++) {
                JSONArray jsonSteps = jsonLegs.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < jsonSteps.length(); k++) {
                    String polyline = jsonSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                    path.addAll(decodePolyline(polyline));
                }
            }
            routes.add(path);
        }
        return routes;
    }

    /**
     * Decodes an encoded polyline: each coordinate is the difference to the previous one, in
     * 1e-5 degrees, zig-zag signed and written as 5-bit chunks offset by 63.
     */
    private List<HashMap<String, String>> decodePolyline(String encoded) {
        List<HashMap<String, String>> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] result = decodeValue(encoded, index);
            lat += result[0];
            result = decodeValue(encoded, result[1]);
            lng += result[0];
            index = result[1];

            HashMap<String, String> point = new HashMap<>();
            point.put("lat", Double.toString(lat / 1E5));
            point.put("lng", Double.toString(lng / 1E5));
            points.add(point);
        }
        return points;
    }

    /**
     * @return the decoded value and the index after it
     */
    private int[] decodeValue(String encoded, int index) {
        int shift = 0;
        int result = 0;
        int chunk;
        do {
            chunk = encoded.charAt(index++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        int value = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        return new int[]{value, index};
    }
}
