/*
 * Forwards a tap to the RegistrationGenericModel's onSecondaryClick, reading that field when the
 * tap happens rather than when the listener is built.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// PrimaryActionClickListener: invokes the owner's onSecondaryClick callback, if set.
public final class PrimaryActionClickListener implements View.OnClickListener {
    public final RegistrationGenericModel owner;

    public PrimaryActionClickListener(RegistrationGenericModel registrationGenericModel) {
        this.owner = registrationGenericModel;
    }

    @Override
    public final void onClick(View view) {
        RegistrationGenericModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> function0 = this$0.onSecondaryClick;
        // A null callback makes the tap do nothing; the function takes no arguments and its result
        // is dropped.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
