package io.gallero.sdk.detect.config;

/**
 * Enumeration of available document formats supported for detection in the Barcode Scanner.
 */
public enum DocumentFormat {
    /** AAMVA Driver license barcode. */
    AAMVA,
    /** Boarding Pass barcode. */
    BOARDING_PASS,
    /** DE medical plan code. */
    DE_MEDICAL_PLAN,
    /** Disability Certificate barcode. */
    DISABILITY_CERTIFICATE,
    /** ID-Card PDF-417 code. */
    ID_CARD_PDF_417,
    /** SEPA barcode. */
    SEPA,
    /** Swiss QR-Code. */
    SWISS_QR,
    /** Virtual Contact Format (VCF) barcode. */
    VCARD,
}
