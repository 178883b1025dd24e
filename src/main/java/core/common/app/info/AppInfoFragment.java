package core.common.app.info;

import androidx.fragment.app.Fragment;

/**
 * The app information page of the "more" screen.
 */
public class AppInfoFragment extends Fragment {
}
