/*
 * Adapts a Kotlin Function0<Boolean> to AppBarConfiguration's navigate-up listener and returns the
 * callback's answer.
 */
package a.a.a.a.navigation;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class NavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {

    public final Function0<Boolean> callback;

    public NavigateUpListener(Function0<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onNavigateUp() {
        // The result is auto-unboxed, so a null from the callback throws NullPointerException.
        return callback.invoke();
    }
}
