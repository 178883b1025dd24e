// Stands in for a shrinker's merged helper class that the renaming tool called common.support.internal.util.LazyFactory:
// no package serves it. Koin 3.5.6 and Kotlin stdlib hand-ons.
package common.support.internal.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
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

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
