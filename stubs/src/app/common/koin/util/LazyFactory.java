// Stands in for a shrinker's merged helper class that the renaming tool called app.common.koin.util.LazyFactory:
// no package serves it. Koin 3.5.6 hand-ons (bind, indexKey, module, named).
package app.common.koin.util;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.DefinitionBindingKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Koin KoinDefinition.bind(clazz) on the (module, factory) pair of a definition. */
    public static <S> Pair<Module, InstanceFactory<?>> bind(Pair<Module, ? extends InstanceFactory<?>> definition, KClass<S> clazz) {
        DefinitionBindingKt.bind(new KoinDefinition(definition.getFirst(), definition.getSecond()), clazz);
        return (Pair<Module, InstanceFactory<?>>) (Pair) definition;
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    public static Module module(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return g0.i.e.u.p.d3(createdAtStart, moduleDeclaration, mask);
    }

    public static Module module(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return module(createdAtStart, moduleDeclaration, mask);
    }

    /** Koin named("..."). */
    public static StringQualifier named(String name) {
        return QualifierKt.named(name);
    }
}
