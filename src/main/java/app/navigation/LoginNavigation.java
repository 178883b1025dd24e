/*
 * Sends the login tracking event, then navigates to the login destination through the navigation
 * controller attached to the nav_host_more view.
 */
package app.navigation;

import android.app.Activity;
import androidx.navigation.Navigation;
import android.view.View;

import androidx.navigation.NavController;

import app.tracking.LoginEvent;

import de.torvibex.paket.R;

public final class LoginNavigation extends NavigationAction {

    @Override
    public void navigate(Activity activity) {
        LoginEvent.INSTANCE.send();
        View anchor = activity.findViewById(R.id.nav_host_more);
        // Without that view nothing navigates, but the event has already been sent.
        if (anchor != null) {
            NavController navController = Navigation.findNavController(anchor);
            navController.navigate(R.id.action_login, null, null);
        }
    }
}
