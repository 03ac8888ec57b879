// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps.model;

public class CameraPosition {
    public static class Builder {
        public Builder target(LatLng target) {
            // Target and zoom are not kept.
            return this;
        }

        /** Sets the zoom. */
        public Builder a(float zoom) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition();
        }
    }
}
