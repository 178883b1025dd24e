// Stand-in for the CWAC camera library's SimpleCameraHost (com.commonsware.cwac:camera, not on
// Maven Central), under the shortened name the code uses: picks the camera and default sizes.
package g0.f.a.a;

import android.content.Context;
import android.hardware.Camera;

import com.commonsware.cwac.camera.CameraHost;

import java.util.List;

public class q implements CameraHost {
    protected final Context context;

    public q(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** useFrontFacingCamera in the library. */
    public boolean a() {
        return false;
    }

    @Override
    public int getCameraId() {
        int wanted = a() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) return i;
        }
        return count > 0 ? 0 : -1;
    }

    @Override
    public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
        return parameters;
    }

    @Override
    public Camera.Size getPictureSize(p xact, Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes());
    }

    @Override
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        return largest(parameters.getSupportedPreviewSizes());
    }

    @Override
    public b getRecordingHint() {
        return b.ANY;
    }

    @Override
    public Camera.ShutterCallback getShutterCallback() {
        return null;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    @Override
    public void saveImage(p xact, byte[] image, int imageOrientation) {
    }

    @Override
    public boolean useFullBleedPreview() {
        return true;
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || size.width * size.height > best.width * best.height) best = size;
            }
        }
        return best;
    }
}
