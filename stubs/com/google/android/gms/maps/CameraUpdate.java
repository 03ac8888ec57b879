// Stand-in for Google Maps (a renderer): the map is a text of the marker.
package com.google.android.gms.maps;

public class CameraUpdate {
}
