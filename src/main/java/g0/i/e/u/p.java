package g0.i.e.u;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.web.JsonObjectBuilder;

/** The shrinker's merged static-helper class: only the members the code calls. */
public final class p {
    private p() {
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void z4(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx.coroutines launch with its defaults: mask bit 1 = context, bit 2 = start. */
    public static Job E2(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** kotlin.LazyKt.lazy. */
    public static <T> Lazy<T> G2(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.io.CloseableKt.closeFinally. */
    public static void m0(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Fragment.runWithView: runs the block only while the fragment has a view. */
    public static void q2(Fragment fragment, Function0<?> block) {
        if (fragment.getView() != null) {
            block.invoke();
        }
    }

    /** AlertDialog.setButtonSpacing: once shown, keeps the given space between its buttons. */
    public static void A(AlertDialog dialog, float spacing) {
        dialog.setOnShowListener(d -> {
            Button negative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
            if (negative != null && negative.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) negative.getLayoutParams();
                params.setMarginEnd((int) spacing);
                negative.setLayoutParams(params);
            }
        });
    }

    /** String.encodeBase64(flags = Base64.NO_WRAP by default, mask bit 1). */
    public static String l1(String text, int flags, int mask) {
        if ((mask & 1) != 0) {
            flags = Base64.NO_WRAP;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
    }

    /** Context.openDownload: shows the downloaded uri with its MIME type in a viewer app. */
    public static void U4(Context context, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Fragment.ifOnline: runs the block when a network is connected, else shows the message. */
    public static void l3(Fragment fragment, int offlineMessage, Function0<?> block) {
        Context context = fragment.requireContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            block.invoke();
        } else {
            Toast.makeText(context, offlineMessage, Toast.LENGTH_LONG).show();
        }
    }

    /** json { ... }: builds a JSON object with the app's converter. */
    public static JsonObjectBuilder C2(Function1<? super JsonObjectBuilder, kotlin.Unit> init) {
        return app.info.util.LazyFactory.json(init);
    }
}
