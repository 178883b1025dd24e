// Stand-in for the barcode scanner SDK's entry object (the SDK's own class is not served), under
// the shortened name the code uses: creating it builds the SDK's component once per process from
// the application context; getLicenseInfo() reads the licence state from the SDK's licence manager.
package io.gallero.sdk.d;

import android.app.Application;
import android.content.Context;

import io.gallero.sdk.barcode_scanner.di.GalleroBarcodeScannerSDKComponent;
import io.gallero.sdk.di.modules.AppModule;
import io.gallero.sdk.di.modules.GalleroComponent;
import io.gallero.sdk.di.modules.StorageModule;
import io.gallero.sdk.sap.SapManagerHolder;

import j0.a.a.LicenseInfo;

public final class a {
    public static GalleroBarcodeScannerSDKComponent a;

    public a(Context context) {
        synchronized (a.class) {
            if (a == null) {
                Application application = (Application) context.getApplicationContext();
                a = new GalleroComponent(new AppModule(application), new StorageModule(), null);
            }
        }
    }

    public LicenseInfo getLicenseInfo() {
        return SapManagerHolder.getSapManager().getLicenseStatus();
    }
}
