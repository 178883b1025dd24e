/*
 * Screen tracking that carries an error message: the message goes into the data map and is also
 * kept in a field, and equality, hashing and the text form all depend on that field alone.
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class DeviceActivateErrorTracking extends ScreenTracking {
    public final String message;

    public DeviceActivateErrorTracking(String message) {
        super("ACME:APP:welrario:packtation:overview", TrackingParams.withLoginStatus(buildData(message), false, 1), null);
        this.message = message;
    }

    private static Map<String, String> buildData(String str) {
        return MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:packtation:overview"), new Pair("message", str));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceActivateErrorTracking) && Intrinsics.areEqual(this.message, ((DeviceActivateErrorTracking) obj).message);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reads message directly, so a null message makes hashCode throw, while equals treats two
        // null messages as equal.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as DeviceActivateError(message=...), for example
        // DeviceActivateError(message=timeout).
        StringBuilder newBuilder = TextBuilderKt.newBuilder("DeviceActivateError(message=");
        newBuilder.append(this.message);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
