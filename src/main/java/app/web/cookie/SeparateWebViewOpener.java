/*
 * Starts WebActivity for a URI and title, passing the extras "url" (the URI as a string), "title"
 * and "back_arg" set to true. Both arguments must be non-null. setFlags replaces any existing
 * flags with the single value given, and nothing catches a failed start, so it reaches the caller.
 */
package app.web.cookie;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.zaldelor.dhlpaket.base.web.WebActivity;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SeparateWebViewOpener implements OpenInSeparateWebViewUseCase {
    public final Context context;

    public SeparateWebViewOpener(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void invoke(String str, Uri uri) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = this.context;
        Intent intent = new Intent(this.context, WebActivity.class);
        intent.setFlags(268435456);
        intent.putExtra("url", uri.toString());
        intent.putExtra("title", str);
        intent.putExtra("back_arg", true);
        context.startActivity(intent);
    }
}
