/*
 * Module body run against a Koin Module: it wires AuthApiClientFactory.instance into an
 * unqualified BeanDefinition for AuthApiClient and hands that definition to the module.
 */
package app.auth.api;

import com.torvibex.welrario.lps.apiclient.AuthApiClient;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

final class AuthModuleDefinition extends Lambda implements Function1 {
    public static final AuthModuleDefinition instance = new AuthModuleDefinition();

    // Registers AuthApiClient as a singleton definition in the root scope.
    @Override
    public Object invoke(Object moduleObject) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
        AuthApiClientFactory factory = AuthApiClientFactory.instance;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // With an empty list the client is bound only to AuthApiClient, not to any extra types.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthApiClient.class), null, factory, kind, secondaryTypes);
        // The definition, the module and a key made by p.h2 from AuthApiClient's type and the
        // root-scope qualifier go to a_2.P, which returns the SingleInstanceFactory for this
        // definition.
        SingleInstanceFactory instanceFactory = g0.c.b.a.a_2.P(definition, module, p.h2(definition.getPrimaryType(), null, rootScopeQualifier), false);
        // Only a module flagged for creation at start queues the factory for eager creation;
        // otherwise Koin builds the client on its first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        return Unit.INSTANCE;
    }

    public AuthModuleDefinition() {
        super(1);
    }
}
