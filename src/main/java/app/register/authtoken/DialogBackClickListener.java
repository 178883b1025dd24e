/*
 * Click handler that forwards a view click to the onBack callback of an
 * AuthTokenDialog.InitialParams, ignoring the clicked view.
 */
package app.register.authtoken;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBackClickListener implements View.OnClickListener {
    public final AuthTokenDialog.InitialParams $this_with;

    public DialogBackClickListener(AuthTokenDialog.InitialParams initialParams) {
        this.$this_with = initialParams;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthTokenDialog.InitialParams initialParams = this.$this_with;
        // A null params object passed to the constructor fails here, on the first click, not at
        // construction.
        Intrinsics.checkNotNullParameter(initialParams, "$this_with");
        initialParams.onBack.invoke();
    }
}
