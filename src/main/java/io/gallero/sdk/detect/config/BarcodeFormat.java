/*
 * Lists barcode symbologies plus two preset lists: DEFAULT_FORMATS has every constant except
 * MSI_PLESSEY and UNKNOWN, and ALL_FORMATS adds MSI_PLESSEY.
 */
package io.gallero.sdk.detect.config;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Enumeration of available barcode formats supported for detection in the Barcode Scanner.
 */
public enum BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    MSI_PLESSEY,
    /**
     * UNKNOWN is in neither preset list.
     */
    UNKNOWN;

    /**
     * BarcodeScannerConfig uses this list when bit 1 of its defaults mask is set, including in the
     * no-arg constructor.
     */
    public static final List<BarcodeFormat> DEFAULT_FORMATS = CollectionsKt.listOf(new BarcodeFormat[]{
        AZTEC,
        CODABAR,
        CODE_39,
        CODE_93,
        CODE_128,
        DATA_MATRIX,
        EAN_8,
        EAN_13,
        ITF,
        PDF_417,
        QR_CODE,
        RSS_14,
        RSS_EXPANDED,
        UPC_A,
        UPC_E
    });

    public static final List<BarcodeFormat> ALL_FORMATS = CollectionsKt.listOf(new BarcodeFormat[]{
        AZTEC,
        CODABAR,
        CODE_39,
        CODE_93,
        CODE_128,
        DATA_MATRIX,
        EAN_8,
        EAN_13,
        ITF,
        PDF_417,
        QR_CODE,
        RSS_14,
        RSS_EXPANDED,
        UPC_A,
        UPC_E,
        MSI_PLESSEY
    });
}
