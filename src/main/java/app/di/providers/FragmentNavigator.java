/*
 * Abstract hook for showing a fragment, with the option of recording it on the back stack.
 */
package app.di.providers;

import androidx.fragment.app.Fragment;

public abstract class FragmentNavigator {
    public abstract void navigate(Fragment fragment, boolean addToBackStack);
}
