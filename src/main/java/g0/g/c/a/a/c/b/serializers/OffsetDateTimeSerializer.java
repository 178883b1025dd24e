/*
 * Serializes OffsetDateTime as its ISO text and parses it back, under a STRING-kind descriptor
 * named OffsetDateTime that p.m builds.
 */
package g0.g.c.a.a.c.b.serializers;

import g0.i.e.u.p;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.slf4j.Logger;

public final class OffsetDateTimeSerializer implements KSerializer<OffsetDateTime> {
    public static final OffsetDateTimeSerializer INSTANCE = new OffsetDateTimeSerializer();
    /**
     * Named after this class; parse failures are logged at debug level only, without the offending
     * text.
     */
    public static final Logger logger = org.slf4j.LoggerFactory.getLogger(INSTANCE.getClass());
    public static final SerialDescriptor descriptor = p.m("OffsetDateTime", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, OffsetDateTime offsetDateTime) {
        // toString gives the ISO offset form that OffsetDateTime.parse reads back.
        String text = offsetDateTime.toString();
        encoder.encodeString(text);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public OffsetDateTime deserialize(Decoder decoder) {
        OffsetDateTime now;
        try {
            // parse needs an offset. Text without one, such as a bare local date-time, fails here.
            // Only DateTimeParseException is caught.
            now = OffsetDateTime.parse(decoder.decodeString());
        } catch (DateTimeParseException e) {
            // Unparseable values fall back to the current time
            logger.debug("deserialize: parse exception!");
            // Bad input never raises; it quietly becomes the current time instead.
            now = OffsetDateTime.now();
        }
        return now;
    }
}
