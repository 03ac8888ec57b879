// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps;

public class UiSettings {
    /**
     * All settings are ignored.
     */
    public void a(boolean on) {
    }

    public void b(boolean on) {
    }

    public void h(boolean on) {
    }

    public void f(boolean on) {
    }
}
