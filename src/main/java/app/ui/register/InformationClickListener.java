/*
 * Click listener that forwards each click to the onInformationClick callback of the
 * RegisterActions it holds, ignoring the clicked view.
 */
package app.ui.register;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class InformationClickListener implements View.OnClickListener {
    public final RegisterActionsHolder.RegisterActions actions;
    public InformationClickListener(RegisterActionsHolder.RegisterActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        RegisterActionsHolder.RegisterActions registerActions = this.actions;
        // A null actions reference throws NullPointerException here instead of at the invoke call.
        Intrinsics.checkNotNullParameter(registerActions, "$this_with");
        registerActions.onInformationClick.invoke();
    }
}
