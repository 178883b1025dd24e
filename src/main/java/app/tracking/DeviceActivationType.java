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

    // The tracking value is stored and used as the string form.
    private final String value;

    private DeviceActivationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
