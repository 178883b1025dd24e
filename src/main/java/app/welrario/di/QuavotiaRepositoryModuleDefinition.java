package app.welrario.di;

import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.Kind;

/**
 * Registers the welrario QuavotiaRepository as a root-scope singleton, with no qualifier and
 * no secondary types.
 */
public final class QuavotiaRepositoryModuleDefinition extends Lambda implements Function1<r0.b.c.i.a_2, Unit> {
    public static final QuavotiaRepositoryModuleDefinition INSTANCE = new QuavotiaRepositoryModuleDefinition();

    public QuavotiaRepositoryModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(r0.b.c.i.a_2 module) {
        k0.a0.b.k.f(module, "$this$module");
        QuavotiaRepositoryDefinition definition = QuavotiaRepositoryDefinition.INSTANCE;
        Kind kind = Kind.Singleton;
        r0.b.c.l.c scopeRegistry = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootScopeQualifier = r0.b.c.l.c.b;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Requests for the welrario QuavotiaRepository are served by
        // QuavotiaRepositoryDefinition, which returns QuavotiaRepositoryImpl. Only this exact
        // type resolves to it.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootScopeQualifier,
                k0.a0.b.z.a(QuavotiaRepository.class), null, definition, kind, secondaryTypes);
        r0.b.c.g.e instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module,
                g0.i.e.u.p.h2(beanDefinition.b, null, rootScopeQualifier), false);
        // Eagerly created modules also keep the singleton factory for start-up creation
        if (module.a) {
            module.b.add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
