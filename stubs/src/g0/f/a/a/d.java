// Stand-in for the CWAC camera library's camera thread (com.commonsware.cwac:camera, not on Maven
// Central), under the shortened name the code uses: camera calls are posted to c_3.
package g0.f.a.a;

import android.os.Handler;
import android.os.HandlerThread;

public final class d {
    public static final Handler c_3;

    static {
        HandlerThread thread = new HandlerThread("CameraThread");
        thread.start();
        c_3 = new Handler(thread.getLooper());
    }

    private d() {
    }
}
