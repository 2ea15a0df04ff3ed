package com.solsatro.vendor.view.activity;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.HashMap;
import java.util.List;

/**
 * Map drawing shared by the screens with a map.
 */
public class MapBaseUtil {

    private static final float ROUTE_WIDTH = 10f;

    /**
     * Draws the routes as one line on the map. Each route is a list of points whose "lat" and "lng"
     * entries hold the coordinates as text, as ParseJSONRouteMapData returns them.
     *
     * @param map        map to draw on, or null while the map is not ready (nothing is drawn)
     * @param routes     routes to draw
     * @param isGeodesic true to draw the line along the earth's curve
     */
    public void drawPolyline(GoogleMap map, List<List<HashMap<String, String>>> routes, boolean isGeodesic) {
        PolylineOptions polylineOptions = new PolylineOptions();
        for (List<HashMap<String, String>> route : routes) {
            for (HashMap<String, String> point : route) {
                double lat = Double.parseDouble(point.get("lat"));
                double lng = Double.parseDouble(point.get("lng"));
                polylineOptions.add(new LatLng(lat, lng));
            }
        }
        polylineOptions.width(ROUTE_WIDTH);
        polylineOptions.color(Color.BLUE);
        polylineOptions.geodesic(isGeodesic);
        if (map != null) {
            map.addPolyline(polylineOptions);
        }
    }
}
