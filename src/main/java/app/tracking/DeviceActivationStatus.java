/*
 * Activation states, each holding the string that tracking sends as deviceActivationStatus; all()
 * returns a new array in declaration order.
 */
package app.tracking;

public enum DeviceActivationStatus {
    NotActivated("notActivated"),
    InProgress("activationInProgress"),
    Success("activationSuccess"),
    Failed("activationFailed");
    
    public final String value;

    private DeviceActivationStatus(String str) {
        this.value = str;
    }

    public static final DeviceActivationStatus[] all() {
        return new DeviceActivationStatus[]{NotActivated, InProgress, Success, Failed};
    }
}
