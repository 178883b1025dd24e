/*
 * Implements GalleroBarcodeDetector without producing results: every detect method first rejects a
 * null image array or bitmap, then asks the SapManager, when one was supplied, to check the
 * Barcode feature license, and finally returns null. The configuration calls hold no state:
 * modifyConfig and setConfig only reject a null argument, and enableBarcodeScan does nothing.
 */
package io.gallero.sdk.detect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;
import io.gallero.sdk.detect.config.BarcodeScannerConfig;
import io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import j0.a.a.SdkFeature;

/**
 * Mock implementation of the Barcode Detector
 */
public final class BarcodeDetectorImpl implements GalleroBarcodeDetector {

    /**
     * May be null; then every detect method skips the license check and still returns null.
     */
    public final SapManager sapManager;

    public BarcodeDetectorImpl(SapManager sapManager) {
        this.sapManager = sapManager;
    }

    @Override
    public BarcodeScanningResult detectFromJpeg(byte[] jpeg, int qualityWeight) {
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        if (sapManager != null) {
            // The license check runs before returning, so whatever checkLicenseStatus does for the
            // Barcode feature happens on each call.
            sapManager.checkLicenseStatus(SdkFeature.Barcode);
        }
        return null;
    }

    /**
     * Same path as detectFromJpeg, for raw NV21 frames.
     */
    @Override
    public BarcodeScanningResult detectFromNv21(byte[] nv21, int width, int height, int qualityWeight) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        if (sapManager != null) {
            sapManager.checkLicenseStatus(SdkFeature.Barcode);
        }
        return null;
    }

    @Override
    public BarcodeScanningResult detectFromRgba(byte[] img, int width, int height, int qualityWeight) {
        Intrinsics.checkNotNullParameter(img, "img");
        if (sapManager != null) {
            sapManager.checkLicenseStatus(SdkFeature.Barcode);
        }
        return null;
    }

    @Override
    public BarcodeScanningResult detectFromBitmap(Bitmap bitmap, int qualityWeight) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (sapManager != null) {
            sapManager.checkLicenseStatus(SdkFeature.Barcode);
        }
        return null;
    }

    @Override
    public void modifyConfig(Function1<? super BarcodeScannerConfigBuilder, Unit> mutatingFunc) {
        Intrinsics.checkNotNullParameter(mutatingFunc, "mutatingFunc");
    }

    @Override
    public void setConfig(BarcodeScannerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
    }

    @Override
    public void enableBarcodeScan(boolean enable) {
    }

    /**
     * Overload with rotation and crop that follows the same order: null check, optional license
     * check, null result.
     */
    @Override
    public BarcodeScanningResult detectFromNv21(byte[] nv21, int dataWidth, int dataHeight, int imageRotation, Rect cropRect) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        if (sapManager != null) {
            sapManager.checkLicenseStatus(SdkFeature.Barcode);
        }
        return null;
    }
}
