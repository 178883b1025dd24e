/*
 * Pairs a map marker with an integer picture id; the constructor sets both public fields and the
 * getters return them unchanged.
 */
package de.torvibex.packet.postfinder.model;

import com.google.android.m4b.maps.model.Marker;

public class MarkerData {

    public Marker marker = null;
    public int picId;

    public MarkerData(Marker marker, int picId) {
        this.picId = picId;
        this.marker = marker;
    }

    public Marker getMarker() {
        return(marker);
    }

    public int getPicId() {
        return(picId);
    }

}
