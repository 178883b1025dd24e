/*
 * Maps java.util.UUID to and from its canonical string, under a STRING-kind descriptor named UUID
 * that p.m builds.
 */
package g0.g.c.a.a.c.b.serializers;

import g0.i.e.u.p;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UuidSerializer implements KSerializer<UUID> {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final SerialDescriptor descriptor = p.m("UUID", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, UUID uuid) {
        // toString gives the hyphenated form of five hex groups sized 8-4-4-4-12, which fromString
        // reads back.
        String text = uuid.toString();
        encoder.encodeString(text);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public UUID deserialize(Decoder decoder) {
        // fromString throws IllegalArgumentException on text that is not a UUID. Unlike the
        // OffsetDateTime serializer there is no fallback, so decoding fails.
        return UUID.fromString(decoder.decodeString());
    }
}
