/*
 * Menu item listener that runs the onShowWelrarioUsageAction callback from the stored initial
 * parameters and marks the click as handled.
 */
package app.welrario.list;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final WelrarioListUi.InitialParams initialParams;

    public MenuItemClickListener(WelrarioListUi.InitialParams initialParams) {
        this.initialParams = initialParams;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        WelrarioListUi.InitialParams initialParams = this.initialParams;
        Intrinsics.checkNotNullParameter(initialParams, "$this_with");
        initialParams.initialActions.onShowWelrarioUsageAction.invoke();
        // Returning true tells Android the click was consumed, so it is not passed on to further
        // menu handling.
        return true;
    }
}
