// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // The position is dropped.
        return new CameraUpdate();
    }
}
