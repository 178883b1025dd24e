// Stand-in for the Google Maps "m4b" SDK (com.google.android.m4b.maps, not on any registry): the
// map is a device-bound service; an empty fragment whose map is handed to the callback on request.
package com.google.android.m4b.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
