package app.welrario.di4;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.welrario.keyseed.RegistrationProxyImpl;

import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.welrario.repository.registration.RemoteRegistrationDataSource;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RegistrationRepositoryFactory extends Lambda implements Function2 {
    public static final RegistrationRepositoryFactory instance = new RegistrationRepositoryFactory();

    public RegistrationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) object;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) object2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // It is registered as a RegistrationProxy. The remote source and the key seed source come
        // from this module, and EccCrypto comes from outside it.
        return new RegistrationProxyImpl((RemoteRegistrationDataSource) scope.b(z.a(RemoteRegistrationDataSource.class), null,
                null), (CustomerKeySeedDataSource) scope.b(z.a(CustomerKeySeedDataSource.class), null, null),
                (EccCrypto) scope.b(z.a(EccCrypto.class), null, null));
    }
}
