/*
 * Module body that declares WelrarioHttpHolder and WelrarioUsageMarker as singletons in the root
 * scope, each without a qualifier or secondary types. For each type it wraps the matching
 * factory's $instance in a BeanDefinition, passes that definition, the module and p.h2's value for
 * the primary type to g0.c.b.a.a_2.P, and adds the returned SingleInstanceFactory to the module's
 * eager instances only when the module is created at start. WelrarioWebModule runs this lambda
 * through p.d3 when it builds its module.
 */
package app.welrario.di5;

import app.welrario.web.WelrarioHttpHolder;
import app.welrario.web.WelrarioUsageMarker;

import g0.i.e.u.p;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

// Registers the welrario web singletons in the module.
public final class WelrarioWebModuleDefinition extends kotlin.jvm.internal.Lambda

        implements Function1 {

    public static final WelrarioWebModuleDefinition $instance =

            new WelrarioWebModuleDefinition();


    @Override
    public Object invoke(Object p1) {

        // The receiver is the module under construction; every definition below is added to it.
        org.koin.core.module.Module module = (org.koin.core.module.Module) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        WelrarioHolderFactory holderFactory = WelrarioHolderFactory.$instance;
        // Singleton kind means one shared instance per type, created by the factory on first use.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeDefinition = org.koin.core.registry.ScopeRegistry.Companion;
        // Both definitions use the root scope qualifier, so they resolve from the root scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The empty list means no secondary types; each bean is resolvable only by its own class.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition holderDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(WelrarioHttpHolder.class), null,
                holderFactory, kind,
                emptyList);
        // The false argument is passed through to P unchanged for both definitions.
        SingleInstanceFactory holderInstanceFactory = g0.c.b.a.a_2.P(holderDefinition, module, p.h2(holderDefinition.getPrimaryType(), null, rootQualifier), false);
        // With createdAtStart false, the instance is not eager and is built lazily on first
        // request.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(holderInstanceFactory);
        }
        // Same steps as for the holder, repeated for WelrarioUsageMarker. Keep both blocks in
        // step when changing kind or qualifier.
        WelrarioUsageFactory usageFactory = WelrarioUsageFactory.$instance;
        org.koin.core.definition.BeanDefinition usageDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(WelrarioUsageMarker.class), null,
                usageFactory, kind,
                emptyList);
        SingleInstanceFactory usageInstanceFactory = g0.c.b.a.a_2.P(usageDefinition, module, p.h2(usageDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(usageInstanceFactory);
        }
        // Returns Unit, because the lambda only mutates the module.
        return Unit.INSTANCE;

    }

    public WelrarioWebModuleDefinition() {

        // Arity 1 matches Function1, which receives the module.
        super(1);

    }
}
