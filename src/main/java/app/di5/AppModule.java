/*
 * Defines a Koin module that registers PaymentConfig and Placeholder as singletons in the root
 * scope. The module body is the AppModuleDefinition lambda. For each type it builds a
 * BeanDefinition tied to that type's factory lambda and obtains a SingleInstanceFactory entry for
 * it. It adds that entry to the module's eager instances when the module is marked to be created
 * at start.
 */
package app.di5;

import app.payment.config.PaymentConfig;
import app.payment.config.Placeholder;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** DI module providing {@link PaymentConfig} and {@link Placeholder}. */
public final class AppModule {

    public static final org.koin.core.module.Module appModule =
            p.d3(false, (AppModuleDefinition)AppModuleDefinition.INSTANCE, 1);


    public static final class AppModuleDefinition extends Lambda implements Function1 {
        public static final AppModuleDefinition INSTANCE =
                new AppModuleDefinition();

        /** Constructor of {@link AppModuleDefinition}. */
        public AppModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleObject) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;

            Intrinsics.checkNotNullParameter(module, "$this$module");

            PaymentConfigFactory paymentConfigFactory = PaymentConfigFactory.INSTANCE;
            // Both definitions share these values: Singleton kind, the root scope qualifier and an
            // empty list of secondary types, so neither is bound to any extra type.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
            org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
            org.koin.core.qualifier.Qualifier rootScope = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;

            // PaymentConfig as a singleton
            org.koin.core.definition.BeanDefinition paymentConfigDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PaymentConfig.class),
                    null, paymentConfigFactory, kind, secondaryTypes);
            org.koin.core.instance.SingleInstanceFactory paymentConfigEntry = g0.c.b.a.a_2.P(paymentConfigDefinition, module,
                    p.h2(paymentConfigDefinition.getPrimaryType(), null, rootScope), false);
            // Eager entries are created when Koin starts instead of on first request; otherwise
            // PaymentConfig is built the first time it is resolved.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(paymentConfigEntry);
            }

            // Placeholder as a singleton
            PlaceholderFactory placeholderFactory = PlaceholderFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition placeholderDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Placeholder.class),
                    null, placeholderFactory, kind, secondaryTypes);
            org.koin.core.instance.SingleInstanceFactory placeholderEntry = g0.c.b.a.a_2.P(placeholderDefinition, module,
                    p.h2(placeholderDefinition.getPrimaryType(), null, rootScope), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(placeholderEntry);
            }

            // The module body is a Kotlin Function1 that returns Unit, so the Java implementation
            // hands back Unit.INSTANCE.
            return Unit.INSTANCE;
        }
    }
}
