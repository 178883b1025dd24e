/*
 * Holds a device's model and manufacturer, which default to android.os.Build values. It builds a
 * DeviceRequest from a label, a given public key, both names and the fixed platform "Android".
 * DeviceLabel computes the label once, on first use, through the lazy delegate.
 */
package app.registration.request;

import android.os.Build;

import de.zaldelor.dhlpaket.network.stammdaten.models.DeviceRequest;

import app.info.util.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final Lazy deviceId$delegate;
    public final String manufacturer;
    public final String model;

    /**
     * Mask 3 takes both values from Build, 1 only the model and 2 only the manufacturer.
     */
    public DeviceInfo(String str, String str2, int i) {
        // set bits in i mark arguments left at their build defaults
        if ((i & 1) != 0) {
            str = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(str, "MODEL");
        }
        if ((i & 2) != 0) {
            str2 = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(str2, "MANUFACTURER");
        }
        Intrinsics.checkNotNullParameter(str, "model");
        Intrinsics.checkNotNullParameter(str2, "manufacturer");
        this.model = str;
        this.manufacturer = str2;
        // DeviceLabel gets this before the constructor returns, but it reads model and
        // manufacturer only when the lazy value is first requested, and both are set by then.
        this.deviceId$delegate = LazyFactory.lazy(new DeviceLabel(this));
    }

    public final DeviceRequest buildDeviceRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "publicKey");
        String str2 = this.model;
        String str3 = this.manufacturer;
        // The DeviceRequest argument order is label, public key, manufacturer, model, platform.
        return new DeviceRequest((String) this.deviceId$delegate.getValue(), str, str3, str2, "Android");
    }

    public DeviceInfo() {
        this(null, null, 3);
    }
}
