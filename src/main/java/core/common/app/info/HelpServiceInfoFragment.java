package core.common.app.info;

import androidx.fragment.app.Fragment;

/**
 * The help, service and info page of the "more" screen.
 */
public class HelpServiceInfoFragment extends Fragment {
}
