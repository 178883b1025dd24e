/*
 * Adapts a Kotlin one-argument function into a View.OnClickListener and passes each clicked view
 * straight to the stored handler.
 */
package app.logout;

import android.view.View;

import de.zaldelor.dhlpaket.more.UserInfoView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ClickListenerDelegate implements View.OnClickListener {
    public final Function1 handler;

    public ClickListenerDelegate(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View view) {
        Function1 handler = this.handler;
        // Throws if the delegate was built with a null handler.
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(view);
    }
}
