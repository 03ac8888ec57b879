// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Sets the title. */
    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return title + " " + position;
    }
}
