/*
 * Base type for actions that navigate from a given activity.
 */
package app.navigation;

import android.app.Activity;

public abstract class NavigationAction {

    public abstract void navigate(Activity activity);
}
