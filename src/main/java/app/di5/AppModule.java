package app.di5;

import app.payment.config.PaymentConfig;
import app.payment.config.Placeholder;

import g0.i.e.u.p;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** DI module providing {@link PaymentConfig} and {@link Placeholder}. */
public final class AppModule {

    /**
     * Built once, when the class loads, by running AppModuleDefinition.
     */
    public static final r0.b.c.i.a_2 appModule =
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
            r0.b.c.i.a_2 module = (r0.b.c.i.a_2) moduleObject;

            Intrinsics.f(module, "$this$module");

            PaymentConfigFactory paymentConfigFactory = PaymentConfigFactory.INSTANCE;
            // Both definitions below share this kind, the root scope and the empty secondary-type
            // list.
            r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
            r0.b.c.l.c scopeRegistry = r0.b.c.l.c.a;
            r0.b.c.k.a_2 rootScope = r0.b.c.l.c.b;
            k0.u.l secondaryTypes = k0.u.l.a;

            // PaymentConfig as a singleton
            r0.b.c.e.a_2 paymentConfigDefinition = new r0.b.c.e.a_2<>(rootScope, Reflection.a(PaymentConfig.class),
                    null, paymentConfigFactory, kind, secondaryTypes);
            // The entry is keyed by the PaymentConfig class, with no qualifier, in the root scope.
            r0.b.c.g.e paymentConfigEntry = g0.c.b.a.a_2.P(paymentConfigDefinition, module,
                    p.h2(paymentConfigDefinition.b, null, rootScope), false);
            // The entry goes into module.b only when module.a is set. Otherwise the definition is
            // built but not collected.
            if (module.a) {
                module.b.add(paymentConfigEntry);
            }

            // Placeholder as a singleton
            PlaceholderFactory placeholderFactory = PlaceholderFactory.INSTANCE;
            r0.b.c.e.a_2 placeholderDefinition = new r0.b.c.e.a_2<>(rootScope, Reflection.a(Placeholder.class),
                    null, placeholderFactory, kind, secondaryTypes);
            // Uses the same steps as PaymentConfig, keyed by the Placeholder class.
            r0.b.c.g.e placeholderEntry = g0.c.b.a.a_2.P(placeholderDefinition, module,
                    p.h2(placeholderDefinition.b, null, rootScope), false);
            if (module.a) {
                module.b.add(placeholderEntry);
            }

            return Unit.INSTANCE;
        }
    }
}
