package app.welrario.di4;

import app.registration.request.RegistrationRequestFactory;

import de.torvibex.paket.crypto.EccCrypto;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SeedGeneratorFactory extends Lambda implements Function2 {
    public static final SeedGeneratorFactory instance = new SeedGeneratorFactory();

    public SeedGeneratorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) object;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) object2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // The only dependency is EccCrypto, taken from the scope. That type is not defined in this
        // module.
        return new RegistrationRequestFactory((EccCrypto) scope.b(z.a(EccCrypto.class), null, null));
    }
}
