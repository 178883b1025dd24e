/*
 * Immutable bundle of extra barcode scanner options with value equality. One constructor takes a
 * bitmask that swaps chosen arguments for defaults, and the no-arg constructor uses it to pick
 * every default. equals, hashCode and toString cover all seven instance fields.
 */
package io.gallero.sdk.detect.config;

import java.util.EnumSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Additional configuration of the barcode scanner.
 */
public final class BarcodeScannerAdditionalConfig {
    /**
     * One shared EnumSet holding only Mod10; every config built with mask bit 16 references this
     * same instance.
     */
    public static final EnumSet<MsiPlesseyChecksumAlgorithm> DEFAULT_MSI_CHECKSUM_ALGORITHMS;

    public final int minimumTextLength;
    public final int maximumTextLength;
    public final int minimum1DQuietZoneSize;
    public final boolean gs1DecodingEnabled;
    public final EnumSet<MsiPlesseyChecksumAlgorithm> msiPlesseyChecksumAlgorithms;
    public final boolean stripCheckDigits;
    public final boolean lowPowerMode;

    /**
     * Bits of i4 pick defaults: 1 gives min length 0, 2 max length 0, 4 quiet zone 10, 8 GS1
     * decoding on, 16 MSI set {Mod10}, 32 stripCheckDigits off, 64 lowPowerMode off. For i4 = 4,
     * only the quiet zone becomes 10 and the rest come from the arguments.
     */
    public BarcodeScannerAdditionalConfig(int i, int i2, int i3, boolean z, EnumSet enumSet, boolean z2, boolean z3, int i4) {
        if ((i4 & 1) != 0) {
            i = 0;
        }
        if ((i4 & 2) != 0) {
            i2 = 0;
        }
        if ((i4 & 4) != 0) {
            i3 = 10;
        }
        if ((i4 & 8) != 0) {
            z = true;
        }
        if ((i4 & 16) != 0) {
            enumSet = DEFAULT_MSI_CHECKSUM_ALGORITHMS;
        }
        z2 = (i4 & 32) != 0 ? false : z2;
        z3 = (i4 & 64) != 0 ? false : z3;
        // Checked after defaulting, so a null set passes when bit 16 is set and throws otherwise.
        Intrinsics.checkNotNullParameter(enumSet, "msiPlesseyChecksumAlgorithms");
        this.minimumTextLength = i;
        this.maximumTextLength = i2;
        this.minimum1DQuietZoneSize = i3;
        this.gs1DecodingEnabled = z;
        this.msiPlesseyChecksumAlgorithms = enumSet;
        this.stripCheckDigits = z2;
        this.lowPowerMode = z3;
    }

    static {
        EnumSet<MsiPlesseyChecksumAlgorithm> of = EnumSet.of(MsiPlesseyChecksumAlgorithm.Mod10);
        Intrinsics.checkNotNullExpressionValue(of, "EnumSet.of(MSIPlesseyChecksumAlgorithm.Mod10)");
        DEFAULT_MSI_CHECKSUM_ALGORITHMS = of;
    }

    public BarcodeScannerAdditionalConfig() {
        // Mask 127 sets all seven bits, so every argument is replaced, and the flags come out GS1
        // on, strip and low power off.
        this(0, 0, 0, false, null, false, false, 127);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerAdditionalConfig)) {
            return false;
        }
        BarcodeScannerAdditionalConfig barcodeScannerAdditionalConfig = (BarcodeScannerAdditionalConfig) obj;
        // The EnumSet is compared by contents, so two configs with equal but distinct sets are
        // equal.
        return this.minimumTextLength == barcodeScannerAdditionalConfig.minimumTextLength && this.maximumTextLength == barcodeScannerAdditionalConfig.maximumTextLength && this.minimum1DQuietZoneSize == barcodeScannerAdditionalConfig.minimum1DQuietZoneSize && this.gs1DecodingEnabled == barcodeScannerAdditionalConfig.gs1DecodingEnabled && Intrinsics.areEqual(this.msiPlesseyChecksumAlgorithms, barcodeScannerAdditionalConfig.msiPlesseyChecksumAlgorithms) && this.stripCheckDigits == barcodeScannerAdditionalConfig.stripCheckDigits && this.lowPowerMode == barcodeScannerAdditionalConfig.lowPowerMode;

    }

    @Override
    public int hashCode() {
        // A 31-based fold over the fields in equals order, with booleans as 1 or 0. For the
        // defaults, ((0*31+0)*31+10)*31+1 = 311, and times 31 gives 9641 before the EnumSet hash
        // is added.
        int hashCode = ((((((this.minimumTextLength * 31) + this.maximumTextLength) * 31) + this.minimum1DQuietZoneSize) * 31) + (this.gs1DecodingEnabled ? 1 : 0)) * 31;
        EnumSet<MsiPlesseyChecksumAlgorithm> enumSet = this.msiPlesseyChecksumAlgorithms;
        int i = 0;
        int hashCode2 = (((hashCode + (enumSet != null ? enumSet.hashCode() : 0)) * 31) + (this.stripCheckDigits ? 1 : 0)) * 31;
        if (this.lowPowerMode) {
            i = 1;
        }
        return hashCode2 + i;

    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("BarcodeScannerAdditionalConfig(minimumTextLength=");
        u.append(this.minimumTextLength);
        u.append(", maximumTextLength=");
        u.append(this.maximumTextLength);
        u.append(", minimum1DQuietZoneSize=");
        u.append(this.minimum1DQuietZoneSize);
        u.append(", gs1DecodingEnabled=");
        u.append(this.gs1DecodingEnabled);
        u.append(", msiPlesseyChecksumAlgorithms=");
        u.append(this.msiPlesseyChecksumAlgorithms);
        u.append(", stripCheckDigits=");
        u.append(this.stripCheckDigits);
        u.append(", lowPowerMode=");
        u.append(this.lowPowerMode);
        u.append(")");
        return u.toString();
    }
}
