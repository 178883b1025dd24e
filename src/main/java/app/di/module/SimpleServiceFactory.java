package app.di.module;

import app.welrario.usecase.EmptyHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory lambda, shared through one INSTANCE.
 */
public final class SimpleServiceFactory extends Lambda implements Function2 {
    public static final SimpleServiceFactory INSTANCE = new SimpleServiceFactory();

    public SimpleServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        r0.b.c.m.a_2 $receiver = (r0.b.c.m.a_2) o;
        r0.b.c.j.a_2 it = (r0.b.c.j.a_2) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns a new EmptyHolder on each call. Neither argument is used, but both must still be
        // non-null.
        return new EmptyHolder();
    }
}
