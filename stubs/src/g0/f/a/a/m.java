// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central),
// under the shortened name the code uses: starts an autofocus run on the camera thread.
package g0.f.a.a;

import camera.common.view.base.CameraViewBase;

public final class m implements Runnable {
    private final CameraViewBase view;
    

    public m(CameraViewBase view) {
        this.view = view;
        view.autoFocus();
    }

    @Override
    public void run() {
        
    }
}
