// Stand-in for the CWAC camera library's PictureTransaction (com.commonsware.cwac:camera, not on
// Maven Central), under the shortened name the code uses: the settings of one still capture.
package g0.f.a.a;

import com.commonsware.cwac.camera.CameraHost;

public class p {
    public final CameraHost host;
    /** Whether a bitmap is wanted. */
    public boolean b;
    /** Whether the JPEG bytes are wanted. */
    public boolean c;
    /** Whether the preview restarts after the capture. */
    public boolean d;

    public p(CameraHost host) {
        this.host = host;
    }
}
