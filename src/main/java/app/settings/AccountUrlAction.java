/*
 * Builds the account page URL from the fragment's HTTP configuration and navigates the fragment's
 * NavController to action_global_account, passing that URL as the "url" argument. It is a
 * zero-argument Function0, so it does nothing until its holder, such as AccountClickListener
 * through LazyFactory.showTitled, calls invoke.
 */
package app.settings;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import androidx.navigation.NavController;

import app.di.ApiConfig.HttpConfig;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountUrlAction extends kotlin.jvm.internal.Lambda implements Function0 {

    public final SettingsFragment $this_navigateToWebView;


    @Override
    public Object invoke() {

        NavController navController = PlaybackStateCompatApi21$CustomAction.O($this_navigateToWebView);

        kotlin.Pair[] arguments = new kotlin.Pair[1];

        // The config service is cast to HttpConfig, so any other implementation fails here with a
        // ClassCastException before navigation.
        HttpConfig httpConfig = (HttpConfig) $this_navigateToWebView.getConfigService();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");

        // A baseUrl of B yields B/int-stammdaten/appView/kundenkontoV2.
        String url = httpConfig.baseUrl + "/int-stammdaten/appView/" + "kundenkontoV2";
        arguments[0] = new kotlin.Pair<>("url", url);
        navController.navigate(R.id.action_global_account, PlaybackStateCompatApi21$CustomAction.h(arguments), null);
        return Unit.INSTANCE;

    }

    public AccountUrlAction(SettingsFragment this_navigateToWebView) {

        // Arity 0 matches Function0.
        super(0);
        $this_navigateToWebView = this_navigateToWebView;


    }
}
