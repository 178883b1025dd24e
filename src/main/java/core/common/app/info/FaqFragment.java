package core.common.app.info;

import androidx.fragment.app.Fragment;

/**
 * The FAQ page of the "more" screen.
 */
public class FaqFragment extends Fragment {
}
