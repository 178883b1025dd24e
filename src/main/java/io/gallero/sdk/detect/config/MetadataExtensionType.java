package io.gallero.sdk.detect.config;

/**
 * Enumeration of metadata extension types that could be decoded from the Barcode.
 */
public enum MetadataExtensionType {
    /** Additional UPC/EAN barcode extension, that encodes some additional data. */
    UpcEanExtension
}
