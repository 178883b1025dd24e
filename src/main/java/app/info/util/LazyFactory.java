package app.info.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Build;

import de.zaldelor.dhlpaket.network.push.models.DeviceMeta;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

    /** Koin named("..."). */
    public static org.koin.core.qualifier.StringQualifier namedQualifier(String name) {
        return org.koin.core.qualifier.QualifierKt.named(name);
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

    /** NavController.navigate(resId). */
    public static void navigateTo(NavController controller, int resId) {
        controller.navigate(resId);
    }

    /**
     * Asks the question with the string resource messageRes and runs onYes when the user agrees
     * (the yes/no dialog of the more screen).
     */
    public static void showTitled(Fragment fragment, int messageRes, Function0<?> onYes) {
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(messageRes)
                .setPositiveButton(de.torvibex.paket.R.string.yes, (dialog, which) -> onYes.invoke())
                .setNegativeButton(de.torvibex.paket.R.string.no, null)
                .show();
    }

    /** Uri.parse(url). */
    public static Uri openUrl(String url) {
        return Uri.parse(url);
    }

    /** PreferenceManager.getDefaultSharedPreferences(context). */
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** kotlinx.coroutines launch$default(scope, context, start, block, mask, marker). */
    public static Job launchJob$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                                        int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** Kotlin's ResultKt.throwOnFailure(result): rethrows the failure a coroutine resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Koin's androidContext() of a definition's scope. */
    public static Context androidContext(org.koin.core.scope.Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
    }

    /** The app's default SharedPreferences (where the push settings and token are kept). */
    public static SharedPreferences fromAndroidContext(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
