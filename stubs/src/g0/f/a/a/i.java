// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central),
// under the shortened name the code uses: stops the preview on the camera thread.
package g0.f.a.a;

import camera.common.view.base.CameraViewBase;

public final class i implements Runnable {
    private final CameraViewBase view;
    

    public i(CameraViewBase view) {
        this.view = view;
        view.stopPreview();
    }

    @Override
    public void run() {
        
    }
}
