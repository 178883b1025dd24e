package app.welrario.di4;

import app.registration.request.DeviceInfo;

import k0.a0.b.k;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DefaultKeyCodecFactory extends Lambda implements Function2 {
    public static final DefaultKeyCodecFactory instance = new DefaultKeyCodecFactory();

    public DefaultKeyCodecFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) object;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) object2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // No dependencies are taken from the scope. Every instance is built from the same fixed
        // arguments.
        return new DeviceInfo(null, null, 3);
    }
}
