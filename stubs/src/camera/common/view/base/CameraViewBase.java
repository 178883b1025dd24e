// Stand-in for the CWAC camera library's CameraView (com.commonsware.cwac:camera, not on Maven
// Central), which the barcode SDK's camera view extends under this name. The camera is a device:
// this plain version opens it through android.hardware.Camera, shows the preview in a TextureView
// (child 0) and runs its camera calls on the library's camera thread (g0.f.a.a.d.c_3). Without a
// camera or a preview surface it stays inactive. What is in front of the camera can be given as an
// image file (system property paket.camera.image): the running preview then hands that image to
// the preview callback as NV21 frames (about ten a second), as the device's camera would.
package camera.common.view.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.commonsware.cwac.camera.CameraHost;
import com.commonsware.cwac.camera.PictureTransaction;

import java.io.IOException;

public class CameraViewBase extends ViewGroup implements Camera.AutoFocusCallback {

    /** Where the preview is drawn (PreviewStrategy in the library). */
    public interface PreviewStrategy {
        View getWidget();
    }

    /** A zoom step: applies the zoom level, then runs the callback. */
    public final class ZoomTransaction {
        private final int level;
        public Runnable callback;

        ZoomTransaction(int level) {
            this.level = level;
        }

        public void start() {
            Camera current = camera;
            if (current == null) return;
            Camera.Parameters params = current.getParameters();
            params.setZoom(level);
            current.setParameters(params);
            if (callback != null) callback.run();
        }
    }

    /** Posted by onPreviewReady: lets the view configure the running camera. */
    public static final class PreviewSetupRunnable implements Runnable {
        private final CameraViewBase view;

        public PreviewSetupRunnable(CameraViewBase view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.configureCamera();
        }
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean orientationLocked;
    public boolean pictureOrientationLocked;
    protected boolean cameraActive;

    private final TextureView textureView;
    private final PreviewStrategy previewStrategy;
    private final OrientationEventListener orientationListener;
    private CameraHost host;
    private Camera camera;
    private Camera.Parameters cameraParameters;
    private Camera.Size previewSize;
    private Camera.Size defaultPictureSize;
    private Camera.Size defaultPreviewSize;
    private int displayOrientation;
    private boolean previewing;
    private boolean wanted;
    private Camera.PreviewCallback previewCallback;
    private final Runnable frameFeed = this::feedFrame;

    public CameraViewBase(Context context) {
        super(context);
        textureView = new TextureView(context);
        previewStrategy = () -> textureView;
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (wanted) openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(textureView);
    }

    public CameraHost getCameraHost() {
        return host;
    }

    public void setCameraHost(CameraHost host) {
        this.host = host;
    }

    public PreviewStrategy getPreviewStrategy() {
        return previewStrategy;
    }

    public OrientationEventListener getOrientationListener() {
        return orientationListener;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public Camera getPreviewCamera() {
        return camera;
    }

    public Camera.Parameters getCameraParameters() {
        return cameraParameters;
    }

    /** Applies the parameters on the camera thread. */
    public void setCameraParameters(Camera.Parameters parameters) {
        cameraParameters = parameters;
        g0.f.a.a.d.c_3.post(() -> setCameraParametersSync(parameters));
    }

    public void setCameraParametersSync(Camera.Parameters parameters) {
        cameraParameters = parameters;
        Camera current = camera;
        if (current != null && parameters != null) {
            try {
                current.setParameters(parameters);
            } catch (RuntimeException e) {
                // the device refused the parameters; the old ones stay in force
            }
        }
    }

    public String getFlashMode() {
        return cameraParameters == null ? null : cameraParameters.getFlashMode();
    }

    public void setFlashMode(String mode) {
        Camera.Parameters parameters = cameraParameters;
        if (parameters == null) return;
        parameters.setFlashMode(mode);
        setCameraParameters(parameters);
    }

    public void setDefaultPictureSize(Camera.Size size) {
        defaultPictureSize = size;
    }

    public void setDefaultPreviewSize(Camera.Size size) {
        defaultPreviewSize = size;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        g0.f.a.a.d.c_3.post(() -> setPreviewCallbackSync(callback));
    }

    public void setPreviewCallbackSync(Camera.PreviewCallback callback) {
        previewCallback = callback;
        Camera current = camera;
        if (current != null) current.setPreviewCallbackWithBuffer(callback);
    }

    public void addCallbackBuffer(byte[] buffer) {
        Camera current = camera;
        if (current != null && buffer != null) current.addCallbackBuffer(buffer);
    }

    public ZoomTransaction createZoomRequest(int level) {
        return new ZoomTransaction(level);
    }

    public void startCamera() {
        onResume();
    }

    public void stopCamera() {
        onPause();
    }

    public void onResume() {
        wanted = true;
        if (textureView.isAvailable()) {
            openCamera();
        } else if (System.getProperty("paket.camera.image") != null) {
            // no preview surface here: the camera opens a moment later, as when the surface comes up
            mainHandler.post(() -> {
                if (wanted) openCamera();
            });
        }
    }

    public void onPause() {
        wanted = false;
        releaseCamera();
    }

    public void startPreviewing() {
        Camera current = camera;
        if (current == null || previewing) return;
        current.startPreview();
        previewing = true;
        onPreviewReady();
        if (System.getProperty("paket.camera.image") != null) g0.f.a.a.d.c_3.postDelayed(frameFeed, 100);
    }

    /** One preview frame of the given image, scaled to the preview size, in NV21 (camera thread). */
    private void feedFrame() {
        Camera current = camera;
        Camera.PreviewCallback callback = previewCallback;
        String path = System.getProperty("paket.camera.image");
        if (current == null || !previewing || path == null) return;
        Bitmap image;
        try {
            byte[] file = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            image = BitmapFactory.decodeByteArray(file, 0, file.length);
        } catch (IOException e) {
            image = null;
        }
        if (callback != null && image != null && previewSize != null) {
            callback.onPreviewFrame(toNv21(Bitmap.createScaledBitmap(image, previewSize.width, previewSize.height, true)), current);
        }
        g0.f.a.a.d.c_3.postDelayed(frameFeed, 100);
    }

    private static byte[] toNv21(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = new int[width * height];
        image.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                nv21[y * width + x] = (byte) Math.max(0, Math.min(255, ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if ((y & 1) == 0 && (x & 1) == 0 && x + 1 < width) {
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                }
            }
        }
        return nv21;
    }

    public void stopPreview() {
        Camera current = camera;
        if (current == null || !previewing) return;
        current.stopPreview();
        previewing = false;
    }

    public void autoFocus() {
        Camera current = camera;
        if (current != null && previewing) current.autoFocus(this);
    }

    public void cancelAutoFocus() {
        Camera current = camera;
        if (current != null) current.cancelAutoFocus();
    }

    public void takePicture(PictureTransaction xact) {
        Camera current = camera;
        if (current == null || !previewing) return;
        previewing = false;
        current.takePicture(host == null ? null : host.getShutterCallback(), null, (data, cam) -> {
            if (host != null) host.saveImage(xact, data, displayOrientation);
            if (xact == null || !xact.useSingleShotMode) startPreviewing();
        });
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (host != null) host.onAutoFocus(success, camera);
    }

    protected void onCameraAttached(Camera camera) {
    }

    protected void onPreviewReady() {
    }

    protected void configureCamera() {
        requestLayout();
    }

    private void openCamera() {
        if (camera != null || host == null) return;
        int id = cameraId();
        if (id < 0) return;
        Camera opened;
        try {
            opened = Camera.open(id);
        } catch (RuntimeException e) {
            return;
        }
        if (opened == null) return;
        camera = opened;
        cameraActive = true;
        onCameraAttached(opened);
        displayOrientation = computeDisplayOrientation(id);
        Camera.Parameters parameters = opened.getParameters();
        Camera.Size size = defaultPreviewSize != null ? defaultPreviewSize
                : host.getPreviewSize(displayOrientation, getWidth(), getHeight(), parameters);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            previewSize = size;
        }
        Camera.Size pictureSize = defaultPictureSize != null ? defaultPictureSize : host.getPictureSize(null, parameters);
        if (pictureSize != null) parameters.setPictureSize(pictureSize.width, pictureSize.height);
        parameters = host.adjustPreviewParameters(parameters);
        setCameraParametersSync(parameters);
        opened.setDisplayOrientation(displayOrientation);
        try {
            opened.setPreviewTexture(textureView.getSurfaceTexture());
        } catch (IOException e) {
            releaseCamera();
            return;
        }
        startPreviewing();
    }

    private int cameraId() {
        int wanted = host.useFrontFacingCamera() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) return i;
        }
        return count > 0 ? 0 : -1;
    }

    private void releaseCamera() {
        Camera current = camera;
        if (current == null) return;
        stopPreview();
        current.setPreviewCallbackWithBuffer(null);
        current.release();
        camera = null;
        cameraActive = false;
    }

    private int computeDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: degrees = 0;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) getChildAt(0).layout(0, 0, right - left, bottom - top);
    }
}
