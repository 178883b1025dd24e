package app.auth.api;

import com.torvibex.welrario.lps.apiclient.AuthApiClient;

import g0.i.e.u.p;

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

final class AuthModuleDefinition extends l implements Function1 {
    public static final AuthModuleDefinition instance = new AuthModuleDefinition();

    // Registers AuthApiClient as a singleton definition in the root scope.
    @Override
    public Object invoke(Object moduleObject) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
        AuthApiClientFactory factory = AuthApiClientFactory.instance;
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        k0.u.l secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // Bound to exactly AuthApiClient, with no qualifier and an empty secondary type list.
        r0.b.c.e.a_2 definition = new r0.b.c.e.a_2<>(rootScopeQualifier, z.a(AuthApiClient.class), null, factory, kind, secondaryTypes);
        e instanceFactory = g0.c.b.a.a_2.P(definition, module, p.h2(definition.b, null, rootScopeQualifier), false);
        // The instance factory goes into module.b only when module.a is set; otherwise it is built
        // but not kept.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        return Unit.INSTANCE;
    }

    public AuthModuleDefinition() {
        super(1);
    }
}
