package core.common.app.push;

import androidx.fragment.app.Fragment;

/**
 * The push settings page of the "more" screen.
 */
public class PushSettingsFragment extends Fragment {
}
