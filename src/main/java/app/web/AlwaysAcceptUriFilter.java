package app.web;

import android.net.Uri;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Stateless filter that accepts every URI; one shared instance is enough.
 */
public final class AlwaysAcceptUriFilter extends Lambda implements Function1<Uri, Boolean> {
    public static final AlwaysAcceptUriFilter INSTANCE = new AlwaysAcceptUriFilter();

    public AlwaysAcceptUriFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Uri it) {
        Intrinsics.f(it, "it");
        return true;
    }
}
