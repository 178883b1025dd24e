/*
 * Builds the customer data edit address from the fragment's HTTP configuration and navigates to
 * the global account destination with that address as the "url" argument.
 */
package app.logout;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import androidx.navigation.NavController;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.di.ApiConfig;

public final class NavigateAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final MoreFragment fragment;

    @Override
    public Unit invoke() {
        NavController controller = PlaybackStateCompatApi21$CustomAction.O(this.fragment);
        kotlin.Pair[] args = new kotlin.Pair[1];
        ApiConfig.HttpConfig value = (ApiConfig.HttpConfig) this.fragment.getHttpConfig();
        // Throws if the fragment returns a null config, and the cast above throws if the config is
        // of another type.
        Intrinsics.checkNotNullParameter(value, "httpConfig");
        // The fixed path is appended directly to baseUrl, so for a base B the result is
        // B/int-stammdaten/appView/datenBearbeiten.
        String url = value.baseUrl + "/int-stammdaten/appView/" + "datenBearbeiten";
        args[0] = new kotlin.Pair<>("url", url);
        // The single url pair is the only argument given, and no navigation options are passed.
        controller.navigate(R.id.action_global_account, PlaybackStateCompatApi21$CustomAction.h(args), null);
        return Unit.INSTANCE;
    }

    public NavigateAccountAction(MoreFragment moreFragment) {
        super(0);
        this.fragment = moreFragment;
    }
}
