/*
 * Event for an invalid scanned code, identified by an integer id; it shares the errorMessage name
 * and key with ErrorMessageEvent but uses a different screenName, and its equality rests on
 * errorId alone.
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ScannedCodeInvalidEvent extends TrackingEvent {
    public final int errorId;

    public ScannedCodeInvalidEvent(int i) {
        super("errorMessage", TrackingParams.withLoginStatus(buildData(i), false, 1), null);
        this.errorId = i;
    }

    private static Map<String, String> buildData(int i) {
        return MapsKt.mapOf(new Pair("event", "errorMessage"), new Pair("screenName", "ACME:APP:welrario:geraeteaktivierung-scannen"), new Pair("errorMessage", String.valueOf(i)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScannedCodeInvalidEvent) && this.errorId == ((ScannedCodeInvalidEvent) obj).errorId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, so equal ids always hash equally.
        return this.errorId;
    }

    @Override
    public String toString() {
        // Prints as ScannedCodeInvalid(errorId=7) for id 7.
        StringBuilder newBuilder = TextBuilderKt.newBuilder("ScannedCodeInvalid(errorId=");
        newBuilder.append(this.errorId);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
