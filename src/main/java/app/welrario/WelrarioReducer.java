package app.welrario;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.redux.AppState;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.network.Failure;

import g0.i.e.u.p;

import me.tatarka.redux.Reducer;
import me.tatarka.redux.Reducers;

/**
 * Builds the single reducer the store uses and works out the welrario state from the login and
 * Quavotia results.
 */
public final class WelrarioReducer {

    public static final Reducer<WelrarioAction, AppState> reducer;

    static {
        UserAndAuthReducer userAndAuthReducer = UserAndAuthReducer.INSTANCE;
        LogoutReducer logoutReducer = LogoutReducer.INSTANCE;
        QuavoTiaResetReducer quavoTiaResetReducer = QuavoTiaResetReducer.INSTANCE;
        QuavoTiaReducer quavoTiaReducer = QuavoTiaReducer.INSTANCE;
        CustomerDataReducer customerDataReducer = CustomerDataReducer.INSTANCE;
        AlertAddReducer alertAddReducer = AlertAddReducer.INSTANCE;
        AlertRemoveReducer alertRemoveReducer = AlertRemoveReducer.INSTANCE;
        LoginSuccessReducer loginSuccessReducer = LoginSuccessReducer.INSTANCE;
        // dispatches each action class to its reducer
        Reducers.MatchReducer reducers = Reducers.matchClass();
        // A WelrarioAction subclass is reduced only if it has an entry here.
        reducers.when(WelrarioAction.SetCurrentUserAction.class, userAndAuthReducer);
        reducers.when(WelrarioAction.ClearUserAction.class, logoutReducer);
        reducers.when(WelrarioAction.NoopAction.class, quavoTiaResetReducer);
        reducers.when(WelrarioAction.SetQuavotiaAction.class, quavoTiaReducer);
        reducers.when(WelrarioAction.SetCustomerDataAction.class, customerDataReducer);
        reducers.when(WelrarioAction.UpdateUserMasterDataAction.class, loginSuccessReducer);
        reducers.when(WelrarioAction.AddAlertAction.class, alertAddReducer);
        reducers.when(WelrarioAction.RemoveAlertAction.class, alertRemoveReducer);
        reducer = reducers;
    }

    /**
     * Rules are checked in priority order and the first match wins: service not booked, then not
     * logged in, then missing multi factor, then Quavotia failure, then all fine.
     */
    public static final AppState.WelrarioState computeWelrarioState(UserInfo newUser, EAuthError eAuthError,
            Failure quavotiaFailure, AppState.WelrarioState state) {

        // Uses & rather than &&, so hasMultiFactor(true) is called even when the user is logged
        // out. The result is false in that case anyway.
        boolean multiFactor = newUser.isLoggedIn() & newUser.hasMultiFactor(true);
        boolean loggedIn = newUser.isLoggedIn();
        // Error id 4120 forces SERVICE_NOT_BOOKED even for a logged-in user.
        boolean lqaFailed = eAuthError != null && eAuthError.getId() == 4120;

        AppState.WelrarioState serviceNotBooked = AppState.WelrarioState.SERVICE_NOT_BOOKED;
        // A previous SERVICE_NOT_BOOKED is kept only while the user stays logged out.
        boolean notLoggedInAndNotBooked = state == serviceNotBooked & !loggedIn;
        // Any failure other than Failure.None, including null, counts as not received.
        boolean abholcodecodeNotReceived = !(quavotiaFailure instanceof Failure.None);

        // if serviceNotBooked was returned by lqa or the user is still not logged in => overrule the state
        if (lqaFailed || notLoggedInAndNotBooked) {
            state = serviceNotBooked;
        } else if (!loggedIn) {
            state = AppState.WelrarioState.NOT_LOGGED_IN;
        } else if (!multiFactor) {
            // logged in, but without multi factor
            state = AppState.WelrarioState.MISSING_MFA;
        } else if (abholcodecodeNotReceived) {
            state = p.Q2(quavotiaFailure);
        } else if (!abholcodecodeNotReceived) {
            state = AppState.WelrarioState.ALL_FINE;
        }
        return state;
    }
}
