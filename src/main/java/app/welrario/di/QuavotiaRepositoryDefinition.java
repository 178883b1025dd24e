package app.welrario.di;

import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps the base QuavotiaRepository. The result is registered under the welrario
 * QuavotiaRepository, a different interface with the same simple name.
 */
public final class QuavotiaRepositoryDefinition extends Lambda<QuavotiaRepositoryImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, QuavotiaRepositoryImpl> {
    public static final QuavotiaRepositoryDefinition INSTANCE = new QuavotiaRepositoryDefinition();

    public QuavotiaRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public QuavotiaRepositoryImpl invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        QuavotiaRepository repository = (QuavotiaRepository) g0.c.b.a.a_2.c(scope, "$this$single",
                parameters, "it", QuavotiaRepository.class, null, null);
        return new QuavotiaRepositoryImpl(repository);
    }
}
