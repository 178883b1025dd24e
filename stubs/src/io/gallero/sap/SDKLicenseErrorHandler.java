// Stand-in for the barcode scanner SDK's licence failure callback, which its native licence check
// calls (the SDK's own classes and native part are not served).
package io.gallero.sap;

public interface SDKLicenseErrorHandler {
    void handle(int status, int feature, String errorMessage);
}
