/*
 * A one-argument function that accepts any Uri and answers true; AppWebViewClient uses its shared
 * INSTANCE as the external-URL handler when bit 8 of its mask is set.
 */
package app.di;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueUriHandler extends Lambda implements Function1 {
    public static final AlwaysTrueUriHandler INSTANCE = new AlwaysTrueUriHandler();

    public AlwaysTrueUriHandler() {
        super(1);
    }

    @Override 
    public Object invoke(Object object) {
        // The cast fails for a non-Uri argument, and a null Uri is rejected before true is
        // returned.
        Intrinsics.checkNotNullParameter((Uri) object, "it");
        return Boolean.TRUE;
    }
}
