// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps;

import android.widget.TextView;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    TextView text;
    private final UiSettings settings = new UiSettings();

    /**
     * Ignored.
     */
    public void setMapType(int type) {
    }

    public UiSettings n() {
        return settings;
    }

    /** Clears the markers. */
    public void f() {
        text.setText("");
    }

    /** Shows "title (lat, lon)". */
    public void addMarker(MarkerOptions marker) {
        // Replaces the text, so only the latest marker shows.
        text.setText(marker.toString());
    }

    /** Moves the camera. */
    public void b(CameraUpdate update) {
    }
}
