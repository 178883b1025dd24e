/*
 * Carries out logout from the More screen when run. It disables the tapped view and shows a
 * progress indicator, switches off the stored push flag and fetches the push token again with a
 * callback, then removes the current user's stored data. It then launches a job that loads a
 * logout web view, clears the user in the Redux store and sends a logout event. MoreStateUpdateJob
 * later re-enables the logout button and hides the progress indicator.
 */
package app.logout;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.more.MoreFragment;
import de.zaldelor.dhlpaket.settings.push.PushListenerService;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.info.util.LazyFactory;
import app.welrario.WelrarioAction;
import app.welrario.WelrarioStore;
import app.push.settings.EnablePushConfigCallback;
import app.push.settings.PushManager;
import app.tracking.LogoutEvent;

public final class LogoutAction extends Lambda implements Function0 {
    public final MoreFragment fragment;
    public final View view;

    public LogoutAction(final View view, final MoreFragment fragment) {
        super(0);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Disabling the view first stops a second tap from starting another logout while this one
        // runs.
        this.view.setEnabled(false);
        final MoreFragment moreFragment = this.fragment;
        // 0 is View.VISIBLE.
        moreFragment.getBinding().logoutProgress.setVisibility(0);
        final PushManager pushManager = (PushManager)this.fragment.getPaketService();
        final androidx.lifecycle.LifecycleCoroutineScope scopeOf = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment);
        LazyFactory.openUrl("https://www.parcel.example");
        final Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final SharedPreferences defaultPreferences = LazyFactory.defaultPreferences(requireContext);
        // The cast and this check make the step fail with an exception if the fragment's service
        // is not a usable PushManager.
        Objects.requireNonNull(pushManager);
        Intrinsics.checkNotNullParameter(scopeOf, "scope");
        Intrinsics.checkNotNullParameter(defaultPreferences, "prefs");
        final WelrarioStore instance = WelrarioStore.instance;
        // The post number is read before ClearUserAction is dispatched below, so the push callback
        // still receives it.
        final String postNumber = instance.getState().getCustomerData().getPostNumber();
        final SharedPreferences.Editor edit = defaultPreferences.edit();
        edit.putBoolean("pushParent", false);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
        PushListenerService.fetchToken(defaultPreferences, new EnablePushConfigCallback(pushManager, scopeOf, defaultPreferences, postNumber));
        final MoreFragment fragment = this.fragment;
        final String userId = instance.getState().getCurrentUser().getUserId();
        Objects.requireNonNull(fragment);
        // Without a current user id, nothing is removed from the store.
        if (userId != null) {
            ((StoreInterface)fragment.getStore()).removeAll(userId);
        }
        // The loader runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        LazyFactory.launchJob$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, (s, c) -> new LogoutWebViewLoader(this.fragment).load(c), 3, null);
        // The user is cleared only after its user id and post number have been read above.
        instance.getReduxStore().dispatch(WelrarioAction.ClearUserAction.INSTANCE);
        LogoutEvent.INSTANCE.send();
        return Unit.INSTANCE;
    }
}
