/*
 * Immutable top-level barcode scanner configuration with value equality. Defaults come through a
 * bitmask constructor, and copy$default makes altered copies by taking each field from either an
 * argument or the source config, which is how BarcodeScannerConfigBuilder changes one field at a
 * time. The nested BarcodeScannerAdditionalConfig takes part in equals, hashCode and toString.
 */
package io.gallero.sdk.detect.config;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BarcodeScannerConfig {
    public final List<BarcodeFormat> barcodeFormats;
    public final List<DocumentFormat> acceptedDocumentFormats;
    public final EngineMode engineMode;
    public final boolean saveCameraPreviewFrame;
    public final BarcodeScannerAdditionalConfig additionalConfig;

    /**
     * Rejects any null argument and stores the two list references as given, without copying them.
     */
    public BarcodeScannerConfig(List<? extends BarcodeFormat> list, List<? extends DocumentFormat> list2, EngineMode engineMode2, boolean z, BarcodeScannerAdditionalConfig barcodeScannerAdditionalConfig) {
        Intrinsics.checkNotNullParameter(list, "barcodeFormats");
        Intrinsics.checkNotNullParameter(list2, "acceptedDocumentFormats");
        Intrinsics.checkNotNullParameter(engineMode2, "engineMode");
        Intrinsics.checkNotNullParameter(barcodeScannerAdditionalConfig, "additionalConfig");
        this.barcodeFormats = (List<BarcodeFormat>) list;
        this.acceptedDocumentFormats = (List<DocumentFormat>) list2;
        this.engineMode = engineMode2;
        this.saveCameraPreviewFrame = z;
        this.additionalConfig = barcodeScannerAdditionalConfig;
    }

    /**
     * Set bits in i pick defaults: 1 gives DEFAULT_FORMATS, 2 an empty document list, 4 NextGen, 8
     * no preview frame saving, and 16 a freshly built all-default additional config. The no-arg
     * constructor passes 31, which sets all five bits.
     */
    public BarcodeScannerConfig(List list, List list2, EngineMode engineMode2, boolean z, BarcodeScannerAdditionalConfig barcodeScannerAdditionalConfig, int i) {
        this((i & 1) != 0 ? BarcodeFormat.DEFAULT_FORMATS : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2, (i & 4) != 0 ? EngineMode.NextGen : engineMode2, (i & 8) != 0 ? false : z, (i & 16) != 0 ? new BarcodeScannerAdditionalConfig(0, 0, 0, false, null, false, false, 127) : barcodeScannerAdditionalConfig);
    }

    public BarcodeScannerConfig() {
        this(null, null, null, false, null, 31);
    }

    /**
     * A set bit keeps the source config's value and a clear bit takes the argument. The builder's
     * mask 23 is 1+2+4+16, leaving only bit 8 clear, so only saveCameraPreviewFrame comes from the
     * argument.
     */
    public static BarcodeScannerConfig copy$default(BarcodeScannerConfig barcodeScannerConfig, List list, List list2, EngineMode engineMode2, boolean z, BarcodeScannerAdditionalConfig barcodeScannerAdditionalConfig, int i) {
        if ((i & 1) != 0) {
            list = barcodeScannerConfig.barcodeFormats;
        }
        List list3 = list;
        if ((i & 2) != 0) {
            list2 = barcodeScannerConfig.acceptedDocumentFormats;
        }
        List list4 = list2;
        if ((i & 4) != 0) {
            engineMode2 = barcodeScannerConfig.engineMode;
        }
        EngineMode engineMode3 = engineMode2;
        if ((i & 8) != 0) {
            z = barcodeScannerConfig.saveCameraPreviewFrame;
        }
        boolean z2 = z;
        if ((i & 16) != 0) {
            barcodeScannerAdditionalConfig = barcodeScannerConfig.additionalConfig;
        }
        BarcodeScannerAdditionalConfig barcodeScannerAdditionalConfig2 = barcodeScannerAdditionalConfig;
        // With mask 0 no source field is read, so this call is what still rejects a null source
        // config.
        Objects.requireNonNull(barcodeScannerConfig);
        // Checked after merging, so a null argument is fine under a set bit but throws under a
        // clear one.
        Intrinsics.checkNotNullParameter(list3, "barcodeFormats");
        Intrinsics.checkNotNullParameter(list4, "acceptedDocumentFormats");
        Intrinsics.checkNotNullParameter(engineMode3, "engineMode");
        Intrinsics.checkNotNullParameter(barcodeScannerAdditionalConfig2, "additionalConfig");
        return new BarcodeScannerConfig(list3, list4, engineMode3, z2, barcodeScannerAdditionalConfig2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerConfig)) {
            return false;
        }
        BarcodeScannerConfig barcodeScannerConfig = (BarcodeScannerConfig) obj;
        // Lists compare element by element in order, so the same formats in a different order are
        // not equal.
        return Intrinsics.areEqual(this.barcodeFormats, barcodeScannerConfig.barcodeFormats) && Intrinsics.areEqual(this.acceptedDocumentFormats, barcodeScannerConfig.acceptedDocumentFormats) && Intrinsics.areEqual(this.engineMode, barcodeScannerConfig.engineMode) && this.saveCameraPreviewFrame == barcodeScannerConfig.saveCameraPreviewFrame && Intrinsics.areEqual(this.additionalConfig, barcodeScannerConfig.additionalConfig);

    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as BarcodeScannerAdditionalConfig, over the five fields in
        // equals order, so equal configs hash alike.
        List<BarcodeFormat> list = this.barcodeFormats;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<DocumentFormat> list2 = this.acceptedDocumentFormats;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        EngineMode engineMode2 = this.engineMode;
        int hashCode3 = (hashCode2 + (engineMode2 != null ? engineMode2.hashCode() : 0)) * 31;
        boolean z = this.saveCameraPreviewFrame;
        int i2 = 0;
        if (z) {
            i2 = 1;
        }
        int i3 = (hashCode3 + i2) * 31;

        BarcodeScannerAdditionalConfig barcodeScannerAdditionalConfig = this.additionalConfig;
        if (barcodeScannerAdditionalConfig != null) {
            i = barcodeScannerAdditionalConfig.hashCode();
        }
        return i3 + i;

    }

    @Override
    public String toString() {
        // Nested values print through their own toString, e.g.
        // additionalConfig=BarcodeScannerAdditionalConfig(minimumTextLength=0, ...).
        StringBuilder u = new StringBuilder("BarcodeScannerConfig(barcodeFormats=");
        u.append(this.barcodeFormats);
        u.append(", acceptedDocumentFormats=");
        u.append(this.acceptedDocumentFormats);
        u.append(", engineMode=");
        u.append(this.engineMode);
        u.append(", saveCameraPreviewFrame=");
        u.append(this.saveCameraPreviewFrame);
        u.append(", additionalConfig=");
        u.append(this.additionalConfig);
        u.append(")");
        return u.toString();
    }
}
