/*
 * Uri predicate that accepts everything: the shared INSTANCE answers true for any Uri it is given,
 * so a filter built on it lets each Uri through.
 */
package app.web;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AlwaysAcceptUriFilter extends Lambda<Boolean> implements Function1<Uri, Boolean> {
    public static final AlwaysAcceptUriFilter INSTANCE = new AlwaysAcceptUriFilter();

    public AlwaysAcceptUriFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Uri it) {
        // A null Uri throws here instead of being accepted.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
