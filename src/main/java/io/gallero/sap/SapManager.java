/*
 * Wraps native license methods that report a status code, an expiry and a message, which
 * getLicenseStatus combines into a LicenseInfo. A feature is active only when the license is valid
 * and either NoSdkFeature is requested or the native enabled check passes for the feature's code.
 * Failures go to the current SDKLicenseErrorHandler, which install registers natively and
 * setLicenceErrorHandler replaces.
 */
package io.gallero.sap;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.TextBuilderKt;

import j0.a.a.LicenseInfo;
import j0.a.a.LicenseStatus;
import j0.a.a.SdkFeature;

import java.nio.charset.Charset;
import java.util.Date;

public class SapManager {

  private SDKLicenseErrorHandler handler = new SDKLicenseErrorHandler() {
    @Override public void handle(int status, int feature, String errorMessage) {

    }
  };

  private void handleLicenceStatusError(LicenseStatus status, SdkFeature feature, String message) {
    handler.handle(status.code, feature.code, message);
  }

  private boolean isFeatureActive(SdkFeature feature, LicenseInfo licenseInfo) {
    return licenseInfo.isValid() &&
           (feature == SdkFeature.NoSdkFeature || enabled(feature.code));
  }

  public Boolean checkLicenseStatus(SdkFeature feature) {
    LicenseInfo licenseStatus = this.getLicenseStatus();
    boolean featureActive = this.isFeatureActive(feature, licenseStatus);
    // Only this variant reports the failure; checkLicenseStatusSilently runs the same test without
    // reporting.
    if(!featureActive) this.handleLicenceStatusError(licenseStatus.status, feature, licenseStatus.message);
    return featureActive;
  }

  public boolean checkLicenseStatusSilently(SdkFeature feature) {
    LicenseInfo licenseStatus = this.getLicenseStatus();
    return this.isFeatureActive(feature, licenseStatus);
  }

  public LicenseInfo getLicenseStatus() {
    int statusInt = getStatusOfLicense();
    long licenseTime = getLicenseExpiration();
    String message = getLicenseErrorMessage();
    // An unknown native code throws instead of producing a LicenseInfo with a null status.
    LicenseStatus status = LicenseStatus.byCode.get(statusInt);
    if(status == null) {
      throw new IllegalStateException(
          TextBuilderKt.concatStringInt("No Status for code: ", statusInt));
    }
    // Expiry arrives in seconds and 0 means no date, e.g. 1700000000 becomes new
    // Date(1700000000000L) through long multiplication.
    Date date = licenseTime == 0 ? null : new Date(licenseTime * 1000);
    return new LicenseInfo(status, date, message);
  }

  public void install(Context context, String licenseString) {
    if (!TextUtils.isEmpty(licenseString)) {
      // Appends a NUL terminator and encodes the string as ASCII, so the native install receives a
      // C-style string.
      licenseString += '\0';
      install(context, licenseString.getBytes(Charset.forName("ASCII")));
    }
    // This runs even for a null or empty license, so the handler is registered either way.
    setLicenseFailureHandler(this.handler);
  }

  public boolean isLicenseActive() {
    return active();
  }

  public void setLicenceErrorHandler(SDKLicenseErrorHandler licenceErrorHandler) {
    this.handler = licenceErrorHandler;
    setLicenseFailureHandler(licenceErrorHandler);
  }

  private native void setLicenseFailureHandler(SDKLicenseErrorHandler handler);
  private native boolean active();
  private native String getLicenseErrorMessage();
  private native int getStatusOfLicense();
  private native void install(Object context, byte[] token);
  private native long getLicenseExpiration();
  private native boolean enabled(int val);
}
