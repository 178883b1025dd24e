package app.tracking;

/**
 * Used as set elements in the device activation screen trackings.
 */
public enum DeviceActivationType {
    ScanCustCard("scanCustCard"),
    ScanVerificationLetter("scanVerificationLetter"),
    ScanCustAccountQr("scanCustAccountQr"),
    ScanOtherDevice("scanOtherDevice"),
    Direct("directActivation");

    // The tracking value is not stored.
    private DeviceActivationType(String value) {
    }
}
