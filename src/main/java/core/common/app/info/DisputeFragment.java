package core.common.app.info;

import androidx.fragment.app.Fragment;

/**
 * The dispute settlement page of the "more" screen.
 */
public class DisputeFragment extends Fragment {
}
