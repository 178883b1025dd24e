/*
 * Builds, once at class load, a SerializersModule that registers UuidSerializer and
 * OffsetDateTimeSerializer as contextual serializers for UUID and OffsetDateTime. The module is
 * kept in the field named json.
 */
package g0.g.c.a.a.c.b.serializers;

import g0.i.e.u.p;

import java.time.OffsetDateTime;

import java.util.UUID;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class SerializersHolder {
    public static final SerializersHolder INSTANCE = new SerializersHolder();
    public static final kotlinx.serialization.modules.SerializersModule json;
    public static final Lazy jsonLazy;

    static {
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(UUID.class), UuidSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), OffsetDateTimeSerializer.INSTANCE);
        json = moduleBuilder.build();
        // json is assigned before this line. The lambda reads it through JsonConfigBlock, so the
        // module is ready whenever that lambda runs.
        jsonLazy = p.G2(SerializersHolder$jsonLazy$2.INSTANCE);
    }
}
