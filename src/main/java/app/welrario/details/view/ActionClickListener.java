/*
 * Adapts a Kotlin no-argument function into an Android click listener.
 */
package app.welrario.details.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = this.action;
        // Checked at click time, not at construction: a listener built with a null action fails
        // only when clicked.
        Intrinsics.checkNotNullParameter(function0, "$action");
        function0.invoke();
    }

    public ActionClickListener(Function0 action) {
        this.action = action;
    }
}
