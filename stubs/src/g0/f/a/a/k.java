// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central),
// under the shortened name the code uses: turns the orientation listener back on on the camera thread.
package g0.f.a.a;

import camera.common.view.base.CameraViewBase;

public final class k implements Runnable {
    private final CameraViewBase view;
    

    public k(CameraViewBase view) {
        this.view = view;
        view.getOrientationListener().enable();
    }

    @Override
    public void run() {
        
    }
}
