/*
 * Holds one Koin module, built once when the class loads by passing the ModuleInit lambda to p.d3.
 * ModuleInit's invoke ignores its argument, so the module gets no definitions from it.
 */
package app.di.modules3;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppModules {
    public static final org.koin.core.module.Module appModule = p.d3(false, ModuleInit.INSTANCE, 1);

    public static final class ModuleInit extends Lambda implements Function1 {
        public static final ModuleInit INSTANCE = new ModuleInit();

        @Override
        public Object invoke(Object p1) {
            // The module declares no definitions.
            return Unit.INSTANCE;
        }

        public ModuleInit() {
            super(1);
        }
    }
}
