// Stands in for a shrinker's merged helper class that the renaming tool called common.lib.ext.util.LazyFactory:
// no package serves it. Koin 3.5.6 hand-ons and a LiveData state check written from its caller.
package common.lib.ext.util;

import androidx.lifecycle.LiveData;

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

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    public static Module createModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return g0.i.e.u.p.d3(createdAtStart, moduleDeclaration, mask);
    }

    public static Module createModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return createModule(createdAtStart, moduleDeclaration, mask);
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Calls block with the state's value when that value equals expected. */
    public static <T> void observeState(LiveData<T> state, T expected, Function1<? super T, ?> block) {
        T value = state.getValue();
        if (java.util.Objects.equals(value, expected)) {
            block.invoke(value);
        }
    }
}
