// Stand-in for the barcode scanner SDK's initializer settings (the SDK's own class is not served),
// under the shortened name the code uses. Fields as GalleroSdkInitializer reads them: b native
// logging, c debug logging (Android logger), d the logger, e keep the licence key in preferences,
// f GPU acceleration, g the licence error handler, h the camera UI settings.
package io.gallero.sdk.d;

import io.gallero.sap.IGalleroSDKLicenseErrorHandler;
import io.gallero.sdk.ui.camera.CameraUiSettings;
import io.gallero.sdk.util.log.Logger;

public final class b {
    public boolean b;
    public boolean c;
    public Logger d;
    public boolean e;
    public boolean f;
    public IGalleroSDKLicenseErrorHandler g;
    public CameraUiSettings h = new CameraUiSettings(false);
}
