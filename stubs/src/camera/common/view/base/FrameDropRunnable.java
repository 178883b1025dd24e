// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central):
// hands a dropped preview frame's buffer back to the camera.
package camera.common.view.base;

public final class FrameDropRunnable implements Runnable {
    private final CameraViewBase view;
    private final byte[] data;

    public FrameDropRunnable(CameraViewBase view, byte[] data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public void run() {
        view.addCallbackBuffer(data);
    }
}
