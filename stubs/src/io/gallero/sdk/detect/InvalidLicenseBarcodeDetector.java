// Stand-in for the barcode scanner SDK's detector used without a valid licence (the SDK's own
// classes are not served): every call reports the licence failure through the licence manager and
// detects nothing.
package io.gallero.sdk.detect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;
import io.gallero.sdk.detect.config.BarcodeScannerConfig;
import io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder;

import j0.a.a.SdkFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvalidLicenseBarcodeDetector implements GalleroBarcodeDetector {
    private final SapManager sapManager;

    public InvalidLicenseBarcodeDetector(SapManager sapManager) {
        this.sapManager = sapManager;
    }

    private BarcodeScanningResult reportInvalidLicense() {
        sapManager.checkLicenseStatus(SdkFeature.Barcode);
        return null;
    }

    @Override
    public void enableBarcodeScan(boolean barcodeScanEnabled) {
    }

    @Override
    public void setConfig(BarcodeScannerConfig config) {
    }

    @Override
    public void modifyConfig(Function1<? super BarcodeScannerConfigBuilder, Unit> mutatingFunc) {
    }

    @Override
    public BarcodeScanningResult detectFromJpeg(byte[] jpeg, int frameOrientation) {
        return reportInvalidLicense();
    }

    @Override
    public BarcodeScanningResult detectFromNv21(byte[] nv21, int width, int height, int frameOrientation) {
        return reportInvalidLicense();
    }

    @Override
    public BarcodeScanningResult detectFromNv21(byte[] nv21, int width, int height, int frameOrientation, Rect finderRect) {
        return reportInvalidLicense();
    }

    @Override
    public BarcodeScanningResult detectFromRgba(byte[] img, int width, int height, int frameOrientation) {
        return reportInvalidLicense();
    }

    @Override
    public BarcodeScanningResult detectFromBitmap(Bitmap bitmap, int frameOrientation) {
        return reportInvalidLicense();
    }
}
