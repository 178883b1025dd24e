package app.info.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import de.zaldelor.dhlpaket.network.push.models.DeviceMeta;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleDSLKt;

/**
 * A shrinker's merged helper class under the name the code uses: the Koin members hand on to the
 * library functions they were merged from; defaultPlatform describes this device for the push
 * service.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Koin module(createdAtStart, moduleDeclaration); mask bit 1 = createdAtStart defaulted. */
    public static Module createModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return ModuleDSLKt.module((mask & 1) != 0 ? false : createdAtStart, moduleDeclaration);
    }

    /** Koin indexKey(clazz, qualifier, scopeQualifier). */
    public static String definitionKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /**
     * The device description sent with a push registration: the app's version name (from the
     * package of the Koin androidContext) and the OS and device from android.os.Build.
     */
    public static DeviceMeta defaultPlatform() {
        Context context = (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        String appVersion = "";
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null) {
                appVersion = versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // own package: not reached
        }
        return new DeviceMeta("Parcel App", appVersion, "Android", Build.VERSION.RELEASE,
                Build.MANUFACTURER, Build.MODEL);
    }
}
