/*
 * A callback that reports a license status error along with the affected SDK feature and a
 * message.
 */
package io.gallero.sap;

import j0.a.a.LicenseStatus;
import j0.a.a.SdkFeature;

public interface IGalleroSDKLicenseErrorHandler {
  void handleLicenceStatusError(LicenseStatus licenseStatus, SdkFeature sdkFeature, String message);
}
