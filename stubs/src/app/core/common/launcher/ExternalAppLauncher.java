// Stands in for a shrinker's merged helper class that the renaming tool called
// app.core.common.launcher.ExternalAppLauncher: no package serves it. Its permission check hands on
// to the app's Fragment.hasPermissions.
package app.core.common.launcher;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.util.ContextExtKt;

public final class ExternalAppLauncher {
    private ExternalAppLauncher() {
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Fragment fragment, String[] permissions) {
        return ContextExtKt.hasPermissions(fragment, permissions);
    }
}
