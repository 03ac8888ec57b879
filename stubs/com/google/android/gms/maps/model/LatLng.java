// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps.model;

public class LatLng {
    private final double lat, lon;

    public LatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public String toString() {
        // The library's text form differs.
        return "(" + lat + ", " + lon + ")";
    }
}
