package app.di.providers;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The FragmentNavigator bound in DiModule: a screen showing a code to be scanned asks for full
 * brightness while it is shown (true) and gives it back (false). MainActivity applies it when it
 * receives the local broadcasts action_brightness_full / action_brightness_default.
 */
public final class StateHolder extends FragmentNavigator {

    @Override
    public void navigate(Fragment fragment, boolean addToBackStack) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(addToBackStack ? "action_brightness_full" : "action_brightness_default"));
    }
}
