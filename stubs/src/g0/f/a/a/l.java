// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central),
// under the shortened name the code uses: takes a still picture on the camera thread.
package g0.f.a.a;

import camera.common.view.base.CameraViewBase;
import com.commonsware.cwac.camera.PictureTransaction;

public final class l implements Runnable {
    private final CameraViewBase view;
    private final PictureTransaction xact;

    public l(CameraViewBase view, PictureTransaction xact) {
        this.view = view;
        this.xact = xact;
    }

    @Override
    public void run() {
        view.takePicture(xact);
    }
}
