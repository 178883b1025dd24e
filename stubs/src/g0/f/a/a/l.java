// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central),
// under the shortened name the code uses: takes a still picture on the camera thread.
package g0.f.a.a;

import camera.common.view.base.CameraViewBase;

public final class l implements Runnable {
    private final CameraViewBase view;
    private final p xact;

    public l(CameraViewBase view, p xact) {
        this.view = view;
        this.xact = xact;
    }

    @Override
    public void run() {
        view.takePicture(xact);
    }
}
