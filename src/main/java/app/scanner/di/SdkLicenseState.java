/*
 * Adapts the SDK's licence info to LicenseState by delegating isValid to it.
 */
package app.scanner.di;

public final class SdkLicenseState extends LicenseState {
    public final j0.a.a.LicenseInfo sdk;

    public SdkLicenseState(j0.a.a.LicenseInfo sdk) {
        this.sdk = sdk;
    }

    @Override
    public boolean isValid() {
        return this.sdk.isValid();
    }
}
