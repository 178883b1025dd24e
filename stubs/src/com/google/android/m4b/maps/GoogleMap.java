// Stand-in for the Google Maps "m4b" SDK (not on any registry): a map that keeps its style and
// camera target and draws nothing.
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.MapStyleOptions;

public class GoogleMap {
    public MapStyleOptions style;
    public LatLng target;

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public void moveCamera(LatLng target) {
        this.target = target;
    }
}
