package core.common.app.account.login;

import androidx.fragment.app.Fragment;

/**
 * The login page of the older app's "more" screen; its host learns when the login is done.
 */
public class LoginFragment extends Fragment {

    public interface Callback {
        void onLoginFinished();
    }
}
