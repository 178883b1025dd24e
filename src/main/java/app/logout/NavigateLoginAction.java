/*
 * Deferred action that sends a login event and then navigates to the login destination, with no
 * arguments or navigation options.
 */
package app.logout;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tracking.LoginEvent;

public final class NavigateLoginAction extends Lambda implements Function0 {
    public final MoreFragment fragment;

    @Override
    public Object invoke() {
        // The event is sent before navigation, so it is recorded even if navigate throws.
        LoginEvent.INSTANCE.send();
        PlaybackStateCompatApi21$CustomAction.O(this.fragment).navigate(R.id.action_login, null, null);
        return Unit.INSTANCE;
    }

    public NavigateLoginAction(MoreFragment moreFragment) {
        super(0);
        this.fragment = moreFragment;
    }
}
