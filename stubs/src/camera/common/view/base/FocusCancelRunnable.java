// Stand-in for a CWAC camera library runnable (com.commonsware.cwac:camera, not on Maven Central):
// cancels a running autofocus.
package camera.common.view.base;

public final class FocusCancelRunnable implements Runnable {
    private final CameraViewBase view;

    public FocusCancelRunnable(CameraViewBase view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.cancelAutoFocus();
    }
}
