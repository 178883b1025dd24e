/*
 * Describes the runtime permissions the app asks for, each as a singleton that pairs an Android
 * permission string with its own request code. AllPermissionsFactory builds the full list, holding
 * the camera entry first and the location entry second.
 */
package app.permission;

import de.zaldelor.dhlpaket.base.R;

import g0.i.e.u.p;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class PermissionType {
    public static final PermissionType Companion = null;
    public static final Lazy<List<PermissionType>> all = p.G2(AllPermissionsFactory.instance);
    public final String permission;
    /**
     * Request codes tell permission results apart: 4 for camera and 5 for location.
     */
    public final int requestCode;

    public PermissionType(String permission, int requestCode, int explanationMesRes, int deniedMesRes) {
        this.permission = permission;
        this.requestCode = requestCode;
    }

    public static final class LocationPermission extends PermissionType {
        public static final LocationPermission INSTANCE = new LocationPermission();

        public LocationPermission() {
            // Fine location uses request code 5, and both message arguments point to the same
            // missing-location string.
            super("android.permission.ACCESS_FINE_LOCATION", 5,
                    R.string.permission_location_missing,
                    R.string.permission_location_missing);
        }
    }

    public static final class CameraPermission extends PermissionType {
        public static final CameraPermission INSTANCE = new CameraPermission();

        public CameraPermission() {
            // Camera uses request code 4, with the missing-camera string passed for both messages.
            super("android.permission.CAMERA", 4,
                    R.string.permission_camera_missing,
                    R.string.permission_camera_missing);
        }
    }

    public static final class AllPermissionsFactory extends kotlin.jvm.internal.Lambda<List<PermissionType>> implements Function0<List<PermissionType>> {
        public static final AllPermissionsFactory instance = new AllPermissionsFactory();

        public AllPermissionsFactory() {
            super(0);
        }

        @Override
        public List<PermissionType> invoke() {
            // Camera comes before location, so code that walks this list meets them in that order;
            // both entries are the shared INSTANCE singletons.
            return kotlin.collections.CollectionsKt.listOf(new PermissionType[]{CameraPermission.INSTANCE, LocationPermission.INSTANCE});
        }
    }
}
