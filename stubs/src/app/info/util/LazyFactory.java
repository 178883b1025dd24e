// Stands in for a shrinker's merged helper class that the renaming tool called app.info.util.LazyFactory:
// no package serves it. Kotlin stdlib, kotlinx.coroutines, Koin 3.5.6 and AndroidX hand-ons, and small helpers written from their callers.
package app.info.util;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Koin Scope.androidContext(). */
    public static Context androidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** Koin Scope.androidContext(). */
    public static Context requireContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String bindOptions(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String definitionKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    public static String resolveName(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default). */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlin.lazy(initializer). */
    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.lazy(initializer). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    public static Module createModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return g0.i.e.u.p.d3(createdAtStart, moduleDeclaration, mask);
    }

    public static Module createModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return createModule(createdAtStart, moduleDeclaration, mask);
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    public static Module createModule$default(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return g0.i.e.u.p.d3(createdAtStart, moduleDeclaration, mask);
    }

    public static Module createModule$default(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return createModule$default(createdAtStart, moduleDeclaration, mask);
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

    /** Koin named("..."). */
    public static StringQualifier namedQualifier(String name) {
        return QualifierKt.named(name);
    }

    /** Koin named("..."). */
    public static StringQualifier qualifierOf(String name) {
        return QualifierKt.named(name);
    }

    /** PreferenceManager.getDefaultSharedPreferences(context). */
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Context.getSharedPreferences(name, MODE_PRIVATE). */
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The app's default SharedPreferences (where the push settings and token are kept). */
    public static SharedPreferences fromAndroidContext(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** FileProvider.getUriForFile(context, authority, file). */
    public static Uri getFileUri(File file, Context context, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    /** The text (UTF-8) of an asset. */
    public static String readAssetText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + name + " unreadable", e);
        }
    }

    /** Writes html to offline_content.html in the cache directory and returns that file. */
    public static File writeHtmlFile(Context context, String html) {
        File file = new File(context.getCacheDir(), "offline_content.html");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(html.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        return file;
    }

    /** Loads the asset page at path into the web view with baseUrl as its base (origin). */
    public static void loadWebPage(WebView webView, String baseUrl, String path) {
        webView.loadDataWithBaseURL(baseUrl, readAssetText(webView.getContext(), path), "text/html", "UTF-8", null);
    }

    /** joinToString$default over a byte array (separator, prefix, postfix, limit, truncated, transform, mask). */
    public static String joinToString(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** joinToString$default over an Iterable. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** kotlinx.coroutines launch$default(scope, context, start, block, mask, marker). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** kotlinx.coroutines launch$default(scope, context, start, block, mask, marker). */
    public static Job launchJob$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** listOf(element). */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Koin loadKoinModules(modules) into the global context. */
    public static void loadModules(List<Module> modules) {
        org.koin.core.context.DefaultContextExtKt.loadKoinModules(modules);
    }

    /** NavController.navigate(resId, args). */
    public static void navigate(NavController navController, int resId, Bundle args) {
        navController.navigate(resId, args);
    }

    /** NavController.navigate(resId). */
    public static void navigateTo(NavController navController, int resId) {
        navController.navigate(resId);
    }

    /** Opens the store listing of packageName (market: link, else its web page). */
    public static void openStoreListing(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** Opens the store listing of packageName (market: link, else its web page). */
    public static void openStorePage(Context context, String packageName) {
        openStoreListing(context, packageName);
    }

    /** The session token ("eToken" cookie) the web view holds for url, or null. */
    public static String openUrl(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            String cookie = part.trim();
            int eq = cookie.indexOf('=');
            if (eq > 0 && cookie.substring(0, eq).equals("eToken")) {
                return cookie.substring(eq + 1);
            }
        }
        return null;
    }

    /** Koin parametersOf(vararg values). */
    public static ParametersHolder parametersOf(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }

    /** The error body parsed as JSON into type, or null when absent or unparsable. */
    public static <T> T parseError(Class<T> type, byte[] body) {
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(body, StandardCharsets.UTF_8), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Koin (3.1 form) Koin.getViewModel(qualifier, owner, clazz, parameters): the view model in
     * the store of the owner that ownerProvider gives, resolved from the root scope.
     */
    public static <T extends ViewModel> T resolveViewModel(Koin koin, Qualifier qualifier, Function0<?> ownerProvider, KClass<T> clazz, Function0<? extends ParametersHolder> parameters) {
        Object owner = ownerProvider.invoke();
        ViewModelStoreOwner storeOwner = owner instanceof org.koin.androidx.viewmodel.ViewModelOwner
                ? ((org.koin.androidx.viewmodel.ViewModelOwner) owner).getStoreOwner() : (ViewModelStoreOwner) owner;
        return GetViewModelKt.resolveViewModel(clazz, storeOwner.getViewModelStore(), null,
                CreationExtras.Empty.INSTANCE, qualifier, koin.getScopeRegistry().getRootScope(), parameters);
    }

    /** Calls block with the state's value when that value equals expected. */
    public static <T> void runIfValue(LiveData<T> state, T expected, Function1<? super T, ?> block) {
        T value = state.getValue();
        if (java.util.Objects.equals(value, expected)) {
            block.invoke(value);
        }
    }

    /** Fragment.requestPermission(permissionType) of common.android.ext.util. */
    public static void requestPermission(Fragment fragment, app.permission.PermissionType permissionType) {
        common.android.ext.util.FragmentExtKt.requestPermission(fragment, permissionType);
    }

    /** Runs block when the device is online, else shows the given message. */
    public static void showSnackbar(Fragment fragment, int messageRes, Function0<?> block) {
        ConnectivityManager cm = (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            block.invoke();
        } else if (fragment.getView() != null) {
            Snackbar.make(fragment.requireView(), messageRes, Snackbar.LENGTH_LONG).show();
        }
    }

    /** setOf(element). */
    public static <T> Set<T> singletonOf(T element) {
        return SetsKt.setOf(element);
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
    /** kotlin.io.closeFinally(closeable, cause) (the end of Closeable.use {}). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** String.encodeBase64(flags = NO_WRAP) $default form: (text, flags, mask). */
    public static String encode(String text, int flags, int mask) {
        return g0.i.e.u.p.l1(text, flags, mask);
    }

    /** json { ... }: a JSON object of the app's builder (app.web.JsonObjectBuilder) with a Gson converter. */
    public static app.web.JsonObjectBuilder json(Function1<? super app.web.JsonObjectBuilder, Unit> init) {
        Gson gson = new Gson();
        return new app.web.JsonObjectBuilder(new de.zaldelor.dhlpaket.base.JsonConverter() {
            @Override
            public String toJson(Object from) {
                return gson.toJson(from);
            }

            @Override
            public <T> T fromJson(String json, Class<T> classOfT) {
                return gson.fromJson(json, classOfT);
            }

            @Override
            public <T> T fromJson(String json, java.lang.reflect.Type typeOf) {
                return gson.fromJson(json, typeOf);
            }
        }, init);
    }

    /**
     * The device description sent with a push registration: the app's version name (from the
     * package of the Koin androidContext) and the OS and device from android.os.Build.
     */
    public static de.zaldelor.dhlpaket.network.push.models.DeviceMeta defaultPlatform() {
        Context context = (Context) org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        String appVersion = "";
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null) {
                appVersion = versionName;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // own package: not reached
        }
        return new de.zaldelor.dhlpaket.network.push.models.DeviceMeta("Parcel App", appVersion, "Android", android.os.Build.VERSION.RELEASE,
                android.os.Build.MANUFACTURER, android.os.Build.MODEL);
    }

    /**
     * Asks the question with the string resource messageRes and runs onYes when the user agrees
     * (the yes/no dialog of the more screen).
     */
    public static void showTitled(Fragment fragment, int messageRes, Function0<?> onYes) {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(messageRes)
                .setPositiveButton(de.torvibex.paket.R.string.yes, (dialog, which) -> onYes.invoke())
                .setNegativeButton(de.torvibex.paket.R.string.no, null)
                .show();
    }

    // --- the API clients' helpers, handed on to de.zaldelor.dhlpaket.network (Network.kt) ---

    /** Retrofit for one API from its client config. */
    public static retrofit2.Retrofit createRetrofit(de.zaldelor.dhlpaket.network.ClientConfig config) {
        return de.zaldelor.dhlpaket.network.NetworkKt.createRetrofit(config);
    }

    /** The status code itself when the API knows it, else 998. */
    public static int mapStatusCode(int code) {
        return de.zaldelor.dhlpaket.network.NetworkKt.mapStatusCode(code);
    }

    /** The API's generic error body, or null. */
    public static de.zaldelor.dhlpaket.network.GenericResult parseGenericResult(byte[] bytes) {
        return de.zaldelor.dhlpaket.network.NetworkKt.parseGenericResult(bytes);
    }

    /** The failure that stands for a status code. */
    public static de.zaldelor.dhlpaket.network.Failure createFailure(int code, String message) {
        return de.zaldelor.dhlpaket.network.NetworkKt.failureOf(code, message);
    }

    /** A transport failure. */
    public static de.zaldelor.dhlpaket.network.Failure failureFromException(java.io.IOException exception) {
        return de.zaldelor.dhlpaket.network.NetworkKt.failureFromException(exception);
    }

    /** Sends the service's information event, then opens url under the title pageId in a separate web view. */
    public static void openAboutLink(Fragment fragment, String url, int pageId, app.tracking.AppInformationEvent.AppInformationService service, de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase useCase) {
        new app.tracking.AppInformationEvent(service).send();
        useCase.invoke(fragment.getString(pageId), Uri.parse(url));
    }

    /** Runs block when the device is online, else shows the given message (as g0.i.e.u.p.l3). */
    public static void launchFeature(Fragment fragment, int messageRes, Function0<?> block) {
        g0.i.e.u.p.l3(fragment, messageRes, block);
    }

    /** Opens url in the app's web activity under title; backArg is passed on as "back_arg". $default form: (context, url, title, backArg, mask). */
    public static void openWebPage(Context context, String url, String title, boolean backArg, int mask) {
        Intent intent = new Intent(context, de.zaldelor.dhlpaket.base.web.WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("back_arg", backArg);
        context.startActivity(intent);
    }

    /**
     * Signs message with the key pair's private key and returns "<keyId>.<base64 signature>", the
     * same "<keyId>.<key>" form RegistrationRequestFactory gives the public key.
     */
    public static String sign(app.crypto.keys.KeyPair keyPair, de.torvibex.paket.crypto.EccCrypto crypto,
            java.util.UUID keyId, byte[] message) {
        byte[] signature = crypto.signMessage(keyPair.privateKey, message);
        return keyId + "." + android.util.Base64.encodeToString(signature, android.util.Base64.NO_WRAP);
    }
}
