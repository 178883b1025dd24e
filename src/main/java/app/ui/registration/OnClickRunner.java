/*
 * Adapts a Kotlin no-argument function to a View click listener; it ignores the clicked view and
 * runs the function on every click.
 */
package app.ui.registration;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnClickRunner implements View.OnClickListener {
    public final Function0<Unit> onClick;

    public OnClickRunner(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View v) {
        onClick.invoke();
    }
}
