// Stand-in for the Google Maps "m4b" SDK (not on any registry): map-ready callback.
package com.google.android.m4b.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
