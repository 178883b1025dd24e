package app.di.module;

import app.welrario.list.WelrarioListUi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory lambda, shared through one INSTANCE.
 */
public final class DefaultModelFactory extends Lambda implements Function2 {
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    public DefaultModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        r0.b.c.m.a_2 $receiver = (r0.b.c.m.a_2) o;
        r0.b.c.j.a_2 it = (r0.b.c.j.a_2) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds a new WelrarioListUi on each call. Neither argument is used, though both must
        // be non-null.
        return new WelrarioListUi();
    }
}
