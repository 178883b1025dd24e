/*
 * No-op callback taking a String and a Uri: the shared INSTANCE only null-checks both arguments
 * and returns Unit, so passing it where such a callback is needed ignores every notification.
 */
package app.web;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IgnoreUriCallback extends Lambda<Unit> implements Function2<String, Uri, Unit> {
    public static final IgnoreUriCallback INSTANCE = new IgnoreUriCallback();

    public IgnoreUriCallback() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String str, Uri it) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // Either argument being null throws, even though neither is used.
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
