// Stands in for a shrinker's merged helper class that the renaming tool called app.info.helper.LazyFactory:
// no package serves it. Koin 3.5.6 hand-ons (indexKey, module, named).
package app.info.helper;

import de.zaldelor.dhlpaket.base.repository.RepositoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String definitionKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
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

    /** RepositoryData age: true once more than the given seconds have passed since its timestamp. */
    public static boolean isOlderThan(RepositoryData<?> data, long seconds) {
        return isOlderThanBefore(data, System.currentTimeMillis(), seconds);
    }

    /** RepositoryData age at now (epoch millis); strictly greater, as in the data sources. */
    public static boolean isOlderThanBefore(RepositoryData<?> data, long now, long seconds) {
        return now - data.getTimestamp() > seconds * 1000;
    }
}
