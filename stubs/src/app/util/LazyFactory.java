// Stands in for a shrinker's merged helper class that the renaming tool called app.util.LazyFactory:
// no package serves it. Kotlin stdlib and Koin 3.5.6 hand-ons, and openApp written from its caller.
package app.util;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.CharsKt;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /** CharsKt.checkRadix(radix) (what toString(radix)/toInt(radix) check first). */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** kotlin.lazy(initializer). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    public static Module module(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return g0.i.e.u.p.d3(createdAtStart, moduleDeclaration, mask);
    }

    public static Module module(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return module(createdAtStart, moduleDeclaration, mask);
    }

    /**
     * Opens the store listing of packageName. Its one caller is the update alert's button, which
     * names the app's own package: starting that app would only restart the running one.
     */
    public static void openApp(Context context, String packageName) {
        app.info.util.LazyFactory.openStoreListing(context, packageName);
    }
}
