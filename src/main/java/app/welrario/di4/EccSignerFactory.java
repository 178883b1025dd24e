package app.welrario.di4;

import app.registration.request.CryptoConfig;

import de.torvibex.paket.crypto.EccCrypto;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EccSignerFactory extends Lambda implements Function2 {
    public static final EccSignerFactory instance = new EccSignerFactory();

    public EccSignerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) object;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) object2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // The EccCrypto comes from the scope. The remaining constructor arguments are fixed
        // values, not dependencies.
        return new CryptoConfig((EccCrypto) scope.b(z.a(EccCrypto.class), null, null), null, 2);
    }
}
