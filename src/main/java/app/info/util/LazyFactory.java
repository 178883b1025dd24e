package app.info.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.di.GsonJsonConverter;
import app.web.JsonObjectBuilder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Merged helper functions of the app (the shrinker put them in one class): the members the code calls. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** kotlinx.coroutines launch with its defaults (mask bit 1 = context, bit 2 = start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        return g0.i.e.u.p.E2(scope, context, start, block, mask, unused);
    }

    /** kotlin.LazyKt.lazy. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return g0.i.e.u.p.G2(initializer);
    }

    /** kotlin.io.CloseableKt.closeFinally. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        g0.i.e.u.p.m0(closeable, cause);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        g0.i.e.u.p.z4(result);
    }

    /** Base64 of the UTF-8 bytes (flags default to Base64.NO_WRAP, mask bit 1). */
    public static String encode(String text, int flags, int mask) {
        return g0.i.e.u.p.l1(text, flags, mask);
    }

    /** json { ... }: a JSON object built with a Gson converter. */
    public static JsonObjectBuilder json(Function1<? super JsonObjectBuilder, Unit> init) {
        return new JsonObjectBuilder(new GsonJsonConverter(new Gson()), init);
    }

    /** The text of an asset file (UTF-8). */
    public static String readAssetText(Context context, String assetName) {
        try (InputStream stream = context.getAssets().open(assetName)) {
            return new String(ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + assetName, e);
        }
    }

    /** Writes the html into a file of the app's cache folder and returns that file. */
    public static File writeHtmlFile(Context context, String html) {
        File file = new File(context.getCacheDir(), "offline_content.html");
        FilesKt.writeText(file, html, StandardCharsets.UTF_8);
        return file;
    }

    /** The content uri of the file through the app's FileProvider of the given authority. */
    public static Uri getFileUri(File file, Context context, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
