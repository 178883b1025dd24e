package g0.g.c.a.a.c.b.serializers;

import g0.i.e.u.p;

import j$.time.OffsetDateTime;

import java.util.UUID;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import l0.c.r.e;

public final class SerializersHolder {
    public static final SerializersHolder INSTANCE = new SerializersHolder();
    public static final l0.c.r.d json;
    public static final Lazy jsonLazy;

    static {
        // Both contextual serializers are registered before json is built. The lazy builder reads
        // json later, so json must already be assigned here.
        e moduleBuilder = new e();
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(UUID.class), UuidSerializer.INSTANCE);
        moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), OffsetDateTimeSerializer.INSTANCE);
        json = new l0.c.r.b(moduleBuilder.a, moduleBuilder.b, moduleBuilder.c, moduleBuilder.d, moduleBuilder.e);
        jsonLazy = p.G2(SerializersHolder$jsonLazy$2.INSTANCE);
    }
}
