/*
 * A lookup table indexed by BarcodeMetadataKey ordinal and used as a switch map: the
 * UpcEanExtension slot is set to 1, and unset slots stay 0 as in any new Java int array.
 */
package io.gallero.sdk.detect.config;

import io.gallero.barcodescanner.model.BarcodeMetadataKey;

/**
 * Switch mapping of barcode metadata key ordinals.
 */
public final class MetadataKeyMapping {
    public static final int[] $SwitchMap$io$gallero$barcodescanner$model$BarcodeMetadataKey;

    static {
        BarcodeMetadataKey.values();
        $SwitchMap$io$gallero$barcodescanner$model$BarcodeMetadataKey = new int[1];
        $SwitchMap$io$gallero$barcodescanner$model$BarcodeMetadataKey[BarcodeMetadataKey.UpcEanExtension.ordinal()] = 1;
    }
}
