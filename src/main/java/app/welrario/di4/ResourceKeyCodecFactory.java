package app.welrario.di4;

import android.content.res.Resources;

import app.registration.request.RegistrationErrorMapper;

import de.torvibex.paket.crypto.EccCrypto;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceKeyCodecFactory extends Lambda implements Function2 {
    public static final ResourceKeyCodecFactory instance = new ResourceKeyCodecFactory();

    public ResourceKeyCodecFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) object;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) object2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // Both the crypto and the Resources instances are taken from the scope. Neither type is
        // defined in RegistrationModuleDefinition.
        return new RegistrationErrorMapper((EccCrypto) scope.b(z.a(EccCrypto.class), null, null),
                (Resources) scope.b(z.a(Resources.class), null, null));
    }
}
