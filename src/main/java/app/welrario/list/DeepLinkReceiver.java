/*
 * Receives broadcasts and, for an action_deeplink_url intent, passes its deep-link URL extra to
 * the callback given at construction. Any other action, or a null intent, is logged as a warning.
 */
package app.welrario.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeepLinkReceiver extends BroadcastReceiver {
    public final Function1<String, Unit> onHandleDeepLink;

    public DeepLinkReceiver(Function1<? super String, Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "onHandleDeepLink");
        this.onHandleDeepLink = (Function1<String, Unit>) function1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // The hash comparison is a cheap precheck before equals. A null intent or action falls
        // through to the warning.
        if (action != null && action.hashCode() == -812540929 && action.equals("action_deeplink_url")) {
            String stringExtra = intent.getStringExtra("extra_deeplink_url");
            // A matching intent without the URL extra is dropped silently, with no warning.
            if (stringExtra != null) {
                this.onHandleDeepLink.invoke(stringExtra);
                return;
            }
            return;
        }
        StringBuilder r = new StringBuilder("unknown action: ");
        r.append(intent != null ? intent.getAction() : null);
        app.log.Logger2.warning(app.log.Logger2.instance, r.toString(), null, null, 6);
    }
}
