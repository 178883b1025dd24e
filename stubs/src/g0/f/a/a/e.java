// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central),
// under the shortened name the code uses: adds a preview buffer back to the camera on the camera thread.
package g0.f.a.a;

import camera.common.view.base.CameraViewBase;

public final class e implements Runnable {
    private final CameraViewBase view;
    private final byte[] data;

    public e(CameraViewBase view, byte[] data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public void run() {
        view.addCallbackBuffer(data);
    }
}
