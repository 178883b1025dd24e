/*
 * Immutable value carrying a Base64-encoded command, whether a reply is expected, the linked
 * LpsState2 and an untyped payload. It is the body of LpsResponse.Success,
 * LpsResponse.SessionCreated and LpsResult.Ok, so its equals decides whether two of those results
 * match.
 */
package app.api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains the BLE response message, encoded as Base64-String for further
 * processing.
 */
public final class LpsCommand {
    public final String commandBase64;
    public final boolean isResponseRequired;
    public final LpsState2 lpsState;
    /**
     * Untyped extra payload, compared through its own equals; it may be null, and a null payload
     * hashes as 0.
     */
    public final Object customData;

    public LpsCommand(String commandBase64, boolean isResponseRequired, LpsState2 lpsState, Object customData) {
        this.commandBase64 = commandBase64;
        this.isResponseRequired = isResponseRequired;
        this.lpsState = lpsState;
        this.customData = customData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LpsCommand)) {
            return false;
        }
        LpsCommand other = (LpsCommand) o;
        if (!Intrinsics.areEqual(commandBase64, other.commandBase64)) {
            return false;
        }
        // The flag is a primitive, so it is compared directly instead of through areEqual.
        if (isResponseRequired != other.isResponseRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(lpsState, other.lpsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(customData, other.customData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = commandBase64.hashCode() * 31;
        // The boolean adds 1 or 0 before the next multiply; if commandBase64 hashes to 2 and a
        // response is required, this gives (62 + 1) * 31 = 1953 before lpsState is added.
        result = (result + (isResponseRequired ? 1 : 0)) * 31;
        result = (lpsState.hashCode() + result) * 31;
        return result + (customData == null ? 0 : customData.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("LpsCommand(commandBase64=").append(commandBase64).append(", isResponseRequired=")
                .append(isResponseRequired).append(", lpsState=").append(lpsState).append(", customData=")
                .append(customData).append(')').toString();
    }
}
