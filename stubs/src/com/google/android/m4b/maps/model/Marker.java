// Stand-in for the Google Maps "m4b" SDK (not on any registry): a map marker at a position.
package com.google.android.m4b.maps.model;

public final class Marker {
    public LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
