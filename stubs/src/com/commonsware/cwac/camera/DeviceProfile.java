// Stand-in for CWAC Camera's DeviceProfile (com.commonsware.cwac:camera, not served): the picture
// height limits of the device's camera; this plain profile puts no limit on them.
package com.commonsware.cwac.camera;

public class DeviceProfile {
    public int getMinPictureHeight() {
        return 0;
    }

    public int getMaxPictureHeight() {
        return Integer.MAX_VALUE;
    }
}
