package core.common.app.info;

import androidx.fragment.app.Fragment;

/**
 * The contact page of the "more" screen.
 */
public class ContactFragment extends Fragment {
}
