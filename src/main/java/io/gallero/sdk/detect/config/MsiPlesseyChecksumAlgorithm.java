/*
 * MSI Plessey checksum choices; None carries bitValue 0 and each other choice a distinct power of
 * two.
 */
package io.gallero.sdk.detect.config;

public enum MsiPlesseyChecksumAlgorithm {
    None(0),
    Mod10(1),
    Mod11IBM(2),
    Mod11NCR(4),
    Mod1010(8),
    Mod1110IBM(16),
    Mod1110NCR(32);

    public final int bitValue;

    MsiPlesseyChecksumAlgorithm(int i) {
        this.bitValue = i;
    }
}
