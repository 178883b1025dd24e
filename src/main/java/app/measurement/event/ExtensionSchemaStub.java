/*
 * Extension schema that reports support only for messages that are ExtendableProtoMessage
 * instances.
 */
package app.measurement.event;

import com.google.android.gms.internal.measurement.zziw;

public final class ExtensionSchemaStub extends ExtensionSchemaBase {

    @Override
    public final boolean isSupported(zziw messageLite) {
        // A null message gives false, since instanceof is false for null.
        return messageLite instanceof ExtendableProtoMessage;
    }

    @Override
    public final ExtensionData getExtensions(Object message) {
        // A message of any other type fails here with ClassCastException.
        ExtendableProtoMessage msg = (ExtendableProtoMessage) message;
        ExtensionData extensions = msg.extensions;

        throw new NullPointerException();
    }

    @Override
    public final void clearExtensions(Object message) {
        // The cast has the same precondition as in getExtensions.
        ExtendableProtoMessage msg = (ExtendableProtoMessage) message;
        ExtensionData extensions = msg.extensions;

        throw new NullPointerException();
    }
}
