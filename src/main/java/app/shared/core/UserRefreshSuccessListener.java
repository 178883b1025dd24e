package app.shared.core;

import com.android.volley.Response;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.packet.login.model.DHLUser;
import de.torvibex.packet.restclient.model.UserData;

/**
 * Takes over the refreshed user data and marks the user valid.
 */
public class UserRefreshSuccessListener implements Response.Listener<UserData> {
    public final MainActivity activity;

    public UserRefreshSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserData data) {
        DHLUser user = DHLApplication.instance.getDhlUser();
        user.setUserData(data.userMail, data.postNumber);
        user.setHasMobileNumber(data.hasMobileNumber);
        user.setHasWelraRio(data.hasWelrario);
        user.setUserClass(data.userClass);
        user.setUserDataVersion(data.userDataVersion);
        user.setIsValid(true);
    }
}
