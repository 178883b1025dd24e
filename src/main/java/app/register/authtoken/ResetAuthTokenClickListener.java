/*
 * Dialog button handler that puts AuthTokenEffect.Cleared into the effect queue of an
 * AuthTokenFragment's view model, ignoring which dialog and which button fired it.
 */
package app.register.authtoken;

import android.content.DialogInterface;

import app.core.livedata.LiveEventImpl;

import de.zaldelor.dhlpaket.welrario.register.authToken.AuthTokenFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ResetAuthTokenClickListener implements DialogInterface.OnClickListener {
    public final AuthTokenFragment this$0;

    public ResetAuthTokenClickListener(AuthTokenFragment authTokenFragment) {
        this.this$0 = authTokenFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AuthTokenFragment authTokenFragment = this.this$0;
        Intrinsics.checkNotNullParameter(authTokenFragment, "this$0");
        // The view model is fetched inside onClick, so the listener holds only the fragment and no
        // view model reference of its own. The write lands in the same queue that onClose uses.
        LiveEventImpl<AuthTokenViewModel.AuthTokenEffect> liveEventImpl = authTokenFragment.getViewModel().effectQueue;
        AuthTokenViewModel.AuthTokenEffect.Cleared cleared = AuthTokenViewModel.AuthTokenEffect.Cleared.instance;
        // Writes the event through the delegated property of the live event.
        liveEventImpl.valueDelegate.setValue(liveEventImpl, LiveEventImpl.$$delegatedProperties[0], cleared);
    }
}
