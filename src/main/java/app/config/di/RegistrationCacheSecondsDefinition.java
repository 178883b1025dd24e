package app.config.di;

import app.config.usecase.RegistrationCacheSecondsUseCaseImpl;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Factory for the registration cache use case. It needs an AppConfigRepository, which
 * AppConfigModuleDefinition registers in the same module.
 */
public final class RegistrationCacheSecondsDefinition extends l implements Function2 {
    public static final RegistrationCacheSecondsDefinition INSTANCE = new RegistrationCacheSecondsDefinition();

    public RegistrationCacheSecondsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        return new RegistrationCacheSecondsUseCaseImpl((AppConfigRepository) scope.b(z.a(AppConfigRepository.class), null, null));
    }
}
