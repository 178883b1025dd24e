// Stands in for the shrinker's merged helper class g0.i.e.u.p (family A): no package serves it.
// Each member hands on to the library function it was merged from (Kotlin stdlib, kotlinx
// coroutines/serialization, Koin 3.5.6, AndroidX, Gson); a few small app helpers that were merged
// into it too are written from their callers. `$default` forms keep the mask: a set bit means
// the library default.
package g0.i.e.u;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.Primitives;

import de.zaldelor.dhlpaket.base.redux.AppState;
import de.zaldelor.dhlpaket.base.redux.NotYetKnown;
import de.zaldelor.dhlpaket.base.repository.RepositoryData;
import de.zaldelor.dhlpaket.network.DeviceIdMismatchUser;
import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.Missing2FA;
import de.zaldelor.dhlpaket.network.MissingPostnumber;
import de.zaldelor.dhlpaket.network.NoParcelsInAdm;
import de.zaldelor.dhlpaket.network.TanRequestedBefore;
import de.zaldelor.dhlpaket.network.Unauthorized;
import de.zaldelor.dhlpaket.network.WelrarioNotBooked;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.modules.SerializersModule;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p {
    private p() {
    }

    // ---- Koin ----

    /** Koin BeanDefinitionKt.indexKey(primaryType, qualifier, scopeQualifier). */
    public static String h2(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    public static Module d3(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return ModuleDSLKt.module((mask & 1) != 0 ? false : createdAtStart, moduleDeclaration);
    }

    public static Module d3(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return d3(createdAtStart, moduleDeclaration, mask);
    }

    /** Koin named("..."). */
    public static StringQualifier e3(String name) {
        return QualifierKt.named(name);
    }

    /** Koin Scope.androidContext(). */
    public static Context E(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** Koin Scope.androidApplication(). */
    public static Application D(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }

    /** Koin KoinApplication.androidContext(context). */
    public static KoinApplication F(KoinApplication koinApplication, Context context) {
        return KoinExtKt.androidContext(koinApplication, context);
    }

    /** Koin ComponentCallbacks.getKoin(). */
    public static Koin L1(ComponentCallbacks componentCallbacks) {
        return ComponentCallbackExtKt.getKoin(componentCallbacks);
    }

    /**
     * The default getKoin() of WelrarioKoinComponent (its one caller, WelrarioLookup's holder, is
     * one): the library Koin application that PaketApplication keeps.
     */
    public static Koin M1() {
        return app.common.android.util.PackstationKoinKt.getPackstationKoin();
    }

    /** Koin parametersOf(vararg values). */
    public static ParametersHolder v3(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }

    /**
     * Koin (3.1 form) Koin.getViewModel(qualifier, owner, clazz, parameters): resolves the view
     * model in the owner's ViewModelStore from the root scope.
     */
    public static <T extends ViewModel> T Y1(Koin koin, Qualifier qualifier, Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<? extends ParametersHolder> parameters) {
        ViewModelOwner viewModelOwner = owner.invoke();
        return GetViewModelKt.resolveViewModel(clazz, viewModelOwner.getStoreOwner().getViewModelStore(), null,
                CreationExtras.Empty.INSTANCE, qualifier, koin.getScopeRegistry().getRootScope(), parameters);
    }

    /** Koin KoinDefinition.bind(clazz) on the (module, factory) pair of a definition. */
    public static <S> Pair<Module, InstanceFactory<?>> N(Pair<Module, ? extends InstanceFactory<?>> definition, KClass<S> clazz) {
        DefinitionBindingKt.bind(new KoinDefinition(definition.getFirst(), definition.getSecond()), clazz);
        return (Pair<Module, InstanceFactory<?>>) (Pair) definition;
    }

    // ---- Kotlin stdlib ----

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void z4(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.lazy(initializer). */
    public static <T> Lazy<T> G2(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.lazy(mode, initializer). */
    public static <T> Lazy<T> F2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default). */
    public static <T> int n0(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** listOf(element). */
    public static <T> List<T> H2(T element) {
        return CollectionsKt.listOf(element);
    }

    /** setOf(element). */
    public static <T> Set<T> d4(T element) {
        return SetsKt.setOf(element);
    }

    /** mapOf(pair). */
    public static <K, V> Map<K, V> T2(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** buildList's CollectionsKt.build(listBuilder). */
    public static <E> List<E> R(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** Array.contains(element). */
    public static <T> boolean r0(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** Array.toCollection(destination). */
    public static <T, C extends Collection<? super T>> C C4(T[] array, C destination) {
        return ArraysKt.toCollection(array, destination);
    }

    /** MapsKt.mapCapacity(expectedSize). */
    public static int O2(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** kotlin.io.closeFinally(closeable, cause) (the end of Closeable.use {}). */
    public static void m0(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // ---- kotlinx.coroutines ----

    /** launch$default(scope, context, start, block, mask, marker). */
    public static Job E2(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** async$default(scope, context, start, block, mask, marker). */
    public static <T> Deferred<T> M(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                    Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, int mask, Object marker) {
        return BuildersKt.async(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                (Function2) block);
    }

    /** withContext(context, block) called from a suspend function with its continuation. */
    public static <T> Object V4(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** MainScope(). */
    public static CoroutineScope k() {
        return CoroutineScopeKt.MainScope();
    }

    /** Flow.buffer$default(capacity, onBufferOverflow, mask, marker). */
    public static <T> Flow<T> Q(Flow<? extends T> flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        return FlowKt.buffer(flow,
                (mask & 1) != 0 ? -2 /* Channel.BUFFERED */ : capacity,
                (mask & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    // ---- kotlinx.serialization ----

    /** Json$default(from, builderAction, mask): bit 1 = from Json.Default. */
    public static Json g(Json from, Function1<? super JsonBuilder, Unit> builderAction, int mask) {
        return JsonKt.Json((mask & 1) != 0 || from == null ? Json.Default : from, builderAction);
    }

    /** json { ... }: the app's own JSON object builder (app.web.JsonObjectBuilder, Gson). */
    public static app.web.JsonObjectBuilder C2(Function1<? super app.web.JsonObjectBuilder, Unit> init) {
        return app.info.util.LazyFactory.json(init);
    }

    /** SerializersModule.serializer(type). */
    public static KSerializer<Object> Z3(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** PrimitiveSerialDescriptor(serialName, kind). */
    public static SerialDescriptor m(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    // ---- Gson / AndroidX / Android ----

    /** Gson's Primitives.wrap(type) (fromJson casts its result with it). */
    public static <T> Class<T> X4(Class<T> type) {
        return Primitives.wrap(type);
    }

    /** PreferenceManager.getDefaultSharedPreferences(context). */
    public static SharedPreferences F1(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // ---- app helpers merged into this class (written from their callers) ----

    /**
     * Reached when the libsodium classes are missing (ClassNotFoundException): there is no
     * crypto to fall back to, so it throws (a Kotlin function returning Nothing).
     */
    /** The sodium key pair as the app's KeyPair (public key, private key). */
    public static app.crypto.keys.KeyPair S2(com.goterl.lazysodium.utils.KeyPair keyPair) {
        return new app.crypto.keys.KeyPair(new app.crypto.key.PublicKeyImpl(keyPair.getPublicKey().getAsBytes()),
                new app.crypto.key.PrivateKeyImpl(keyPair.getSecretKey().getAsBytes()));
    }

    public static <T> T x0() {
        throw new IllegalStateException("libsodium (lazysodium) is not available: no EccCrypto");
    }

    /** Window resizes under the keyboard (the first three main tabs). */
    public static void j4(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** String.encodeBase64(flags = NO_WRAP) $default form: (text, flags, mask). */
    public static String l1(String text, int flags, int mask) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), (mask & 1) != 0 ? Base64.NO_WRAP : flags);
    }

    /** Runs block on the fragment's UI thread while it has an activity. */
    public static void q2(Fragment fragment, Function0<?> block) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(block::invoke);
        }
    }

    /** Runs block when the device is online, else shows the given message. */
    public static void l3(Fragment fragment, int messageRes, Function0<?> block) {
        if (isOnline(fragment.requireContext())) {
            block.invoke();
        } else if (fragment.getView() != null) {
            Snackbar.make(fragment.requireView(), messageRes, Snackbar.LENGTH_LONG).show();
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Calls block with the state's value when that value equals expected. */
    public static <T> void q3(LiveData<T> state, T expected, Function1<? super T, ?> block) {
        T value = state.getValue();
        if (java.util.Objects.equals(value, expected)) {
            block.invoke(value);
        }
    }

    /** Puts the given spacing (px) between the dialog's buttons once it is shown. */
    public static void A(AlertDialog dialog, float spacing) {
        dialog.setOnShowListener(d -> {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positive != null && positive.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) positive.getLayoutParams();
                lp.setMarginStart((int) spacing);
                positive.setLayoutParams(lp);
            }
        });
    }

    /** Opens a downloaded file (content uri) with the app that handles its MIME type. */
    public static void U4(Context context, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The session token ("eToken" cookie) the web view holds for url, or null. */
    public static String G3(String url) {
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

    // --- app helpers of the welrario store and repository data (written from their callers) ---

    /** The welrario state that a failed Quavotia request stands for (WelrarioReducer). */
    public static AppState.WelrarioState Q2(Failure failure) {
        if (failure instanceof WelrarioNotBooked) {
            return AppState.WelrarioState.SERVICE_NOT_BOOKED;
        } else if (failure instanceof NoParcelsInAdm) {
            return AppState.WelrarioState.NO_PARCELS;
        } else if (failure instanceof Missing2FA) {
            return AppState.WelrarioState.MISSING_MFA;
        } else if (failure instanceof TanRequestedBefore) {
            return AppState.WelrarioState.TAN_REQUESTED;
        } else if (failure instanceof DeviceIdMismatchUser) {
            return AppState.WelrarioState.DEVICE_ID_MISMATCH_USER;
        } else if (failure instanceof MissingPostnumber) {
            return AppState.WelrarioState.REFRESH_MASTER_DATA;
        } else if (failure instanceof NotYetKnown) {
            return AppState.WelrarioState.NOT_YET_KNOWN;
        } else if (failure instanceof Unauthorized) {
            return AppState.WelrarioState.NOT_LOGGED_IN;
        }
        return AppState.WelrarioState.UNKNOWN_FAILURE;
    }

    /** RepositoryData.isOlderThan: more than the given seconds since the data's timestamp. */
    public static boolean u2(RepositoryData<?> data, long seconds) {
        return v2(data, System.currentTimeMillis(), seconds);
    }

    /** RepositoryData.isOlderThanBefore(now, seconds), strictly greater. */
    public static boolean v2(RepositoryData<?> data, long now, long seconds) {
        return now - data.getTimestamp() > seconds * 1000;
    }

    /** Sends the service's information event, then opens url under the title titleRes in a separate web view. */
    public static void d1(androidx.fragment.app.Fragment fragment, String url, int titleRes, app.tracking.AppInformationEvent.AppInformationService service, de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase useCase) {
        app.info.util.LazyFactory.openAboutLink(fragment, url, titleRes, service, useCase);
    }
}
