package app.di.modules;

import app.di.HttpConfig;
import app.web.cookie.HttpConfigHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the HttpConfigHolder around the HttpConfig from receiver. Both arguments must be
 * non-null, but the second is never used.
 */
public final class ServiceClientModule extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, HttpConfigHolder> {
    public static final ServiceClientModule INSTANCE = new ServiceClientModule();

    public ServiceClientModule() {
        super(2);
    }

    @Override
    public final HttpConfigHolder invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HttpConfigHolder((HttpConfig) receiver.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null));
    }
}
