/*
 * Starts push registration after a successful login. When the user is logged in with no auth error
 * and both injected checks pass, it sets the push flags in preferences. It then asks
 * PushListenerService for a token, handing SubscribePushTopicsCallback the manager, scope, current
 * post number and preferences.
 */
package app.push.settings2;

import app.welrario.WelrarioStore;
import app.push.settings.PushManager;
import app.push.settings.SubscribePushTopicsCallback;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.settings.push.PushListenerService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PushStarter {
    public final Function0<Boolean> hasLoginToken;
    public final Function0<Boolean> isPushActive;
    public final PushManager pushManager;
    public final CoroutineScope scope;
    public final SharedPreferences sharedPreferences;

    public PushStarter(SharedPreferences sharedPreferences, CoroutineScope scope, Function0<Boolean> hasLoginToken, Function0<Boolean> isPushActive, PushManager pushManager) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(hasLoginToken, "hasLoginToken");
        Intrinsics.checkNotNullParameter(isPushActive, "isPushActive");
        Intrinsics.checkNotNullParameter(pushManager, "pushManager");
        this.sharedPreferences = sharedPreferences;
        this.scope = scope;
        this.hasLoginToken = hasLoginToken;
        this.isPushActive = isPushActive;
        this.pushManager = pushManager;
    }

    public final void handleLoginState(UserInfo userInfo, EAuthError eAuthError) {
        // Logged in means no auth error and a non-null UserInfo reporting isLoggedIn. Any other
        // combination returns at once, without running either check or touching preferences.
        boolean loggedIn = eAuthError == null && (userInfo != null && userInfo.isLoggedIn());
        if (!loggedIn) {
            return;
        }
        // isPushActive runs only when hasLoginToken returns true, because && short-circuits. Both
        // are queried again on every call and never cached.
        if (this.hasLoginToken.invoke().booleanValue() && this.isPushActive.invoke().booleanValue()) {
            PushManager pushManager = this.pushManager;
            // The flags are written before the token request, so they stay set even if no token
            // ever arrives.
            pushManager.setPushFlags(this.sharedPreferences, true);
            CoroutineScope scope = this.scope;
            SharedPreferences prefs = this.sharedPreferences;
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            // The post number is read now, before the token is fetched, so the callback gets the
            // value current at this call.
            String postNumber = WelrarioStore.instance.getState().getCustomerData().getPostNumber();
            PushListenerService.fetchToken(prefs, new SubscribePushTopicsCallback(pushManager, scope, postNumber, prefs));
        }
    }
}
