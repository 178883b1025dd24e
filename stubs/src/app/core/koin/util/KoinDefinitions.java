// Stand-in for a shrinker's merged helper (app.core.koin.util.KoinDefinitions) of Koin's module
// DSL, as the network module definitions call it: each member hands on to the same Koin helper
// that g0.c.b.a.a_2 serves.
package app.core.koin.util;

import g0.c.b.a.a_2;

import kotlin.jvm.functions.Function0;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinDefinitions {
    private KoinDefinitions() {
    }

    /** Saves a single definition under its key (module.single { }). */
    public static <T> SingleInstanceFactory<T> saveSingle(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        return a_2.P(definition, module, key, allowOverride);
    }

    /** Saves a factory definition under its key (module.factory { }). */
    public static <T> FactoryInstanceFactory<T> saveFactory(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        return a_2.Z(definition, module, key, allowOverride);
    }

    /** Inside a definition: Scope.get(T::class, qualifier, parameters). */
    public static <T> T getChecked(Scope scope, String scopeName, ParametersHolder parameters, String parametersName,
                                   Class<T> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parametersProvider) {
        return a_2.c(scope, scopeName, parameters, parametersName, clazz, qualifier, parametersProvider);
    }

    /** Inside a definition: the destructured definition parameter at index. */
    public static <T> T getParameterChecked(Scope scope, String scopeName, ParametersHolder parameters, String parametersName,
                                            Class<T> clazz, int index) {
        return a_2.e0(scope, scopeName, parameters, parametersName, clazz, index);
    }
}
