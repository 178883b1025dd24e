// Stands in for the shrinker's second merged helper class g0.c.b.a.a_2 (family A): no package
// serves it. Koin 3.5.6 definition helpers (what Module.single/factory and Scope.get inline to)
// and the StringBuilder helpers that Kotlin string templates and data-class toString compile to.
// The project's app.util.text.TextBuilderKt holds the same helpers under readable names: the
// members that it has hand on to it.
package g0.c.b.a;

import app.util.text.TextBuilderKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.slf4j.Logger;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    // ---- Koin ----

    /**
     * Module.single: a SingleInstanceFactory for the definition, saved under key
     * (Module.saveMapping). Koin 3.5.6 checks overrides when the module is loaded, so
     * allowOverride has no effect here. The caller adds it to module.getEagerInstances() when
     * the module is created at start.
     */
    public static <T> SingleInstanceFactory<T> P(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        return TextBuilderKt.createAndRegister(definition, module, key, allowOverride);
    }

    /** Module.factory: a FactoryInstanceFactory for the definition, saved under key. */
    public static <T> FactoryInstanceFactory<T> Z(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        TextBuilderKt.registerFactory(definition, module, key, allowOverride);
        return (FactoryInstanceFactory<T>) module.getMappings().get(key);
    }

    /**
     * Inside a definition: checks the receiver and parameter names, then Scope.get(T::class,
     * qualifier, parameters).
     */
    public static <T> T c(Scope scope, String scopeName, ParametersHolder parameters, String parametersName,
                          Class<T> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parametersProvider) {
        return (T) TextBuilderKt.resolveWithQualifier(scope, scopeName, parameters, parametersName, clazz, qualifier, parametersProvider);
    }

    /**
     * Inside a definition: checks the receiver and parameter names, then the destructured
     * parameter at index (ParametersHolder.elementAt(index, T::class)).
     */
    public static <T> T e0(Scope scope, String scopeName, ParametersHolder parameters, String parametersName,
                           Class<T> clazz, int index) {
        return (T) TextBuilderKt.resolveByIndex(scope, scopeName, parameters, parametersName, clazz, index);
    }

    // ---- logging ----

    /** Logs message + state as a warning (a reducer got an action in a state it doesn't handle). */
    public static void U(String message, Object state, Logger logger) {
        logger.warn(message + state);
    }

    // ---- StringBuilder ----

    /** new StringBuilder(start). */
    public static StringBuilder L(String start) {
        return TextBuilderKt.startBuilder(start);
    }

    /** sb.append(a).append(b). */
    public static StringBuilder E(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb;
    }

    /** sb.append(tail).toString(). */
    public static String u(StringBuilder sb, String tail) {
        sb.append(tail);
        return sb.toString();
    }

    /** a + b. */
    public static String u(String a, String b) {
        return TextBuilderKt.concatPair(a, b);
    }

    /** Data-class hashCode step: (accumulated + text.hashCode()) * multiplier. */
    public static int m(String text, int accumulated, int multiplier) {
        return TextBuilderKt.hashStringTimes(text, accumulated, multiplier);
    }

    /** sb.append(value).append(end).toString() (the end of a data-class toString). */
    public static String D(StringBuilder sb, Object value, char end) {
        return TextBuilderKt.appendObjectAndChar(sb, value, end);
    }

    /** sb.append(value).append(end).toString(). */
    public static String J(StringBuilder sb, Object value, char end) {
        return D(sb, value, end);
    }

    /** sb.append(value).append(end).toString(). */
    public static String z(StringBuilder sb, Object value, char end) {
        return D(sb, value, end);
    }
}
