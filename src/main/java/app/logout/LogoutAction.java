package app.logout;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.more.MoreFragment;
import de.zaldelor.dhlpaket.settings.push.PushListenerService;

import java.util.Objects;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.info.util.LazyFactory;
import app.welrario.WelrarioAction;
import app.welrario.WelrarioStore;
import app.push.settings.EnablePushConfigCallback;
import app.push.settings.PushManager;
import app.tracking.LogoutEvent;

/**
 * Logout sequence: the UI enters an in-progress state, push is turned off, stored data for the
 * user is removed, then the user is cleared in the store.
 */
public final class LogoutAction extends l implements Function0 {
    public final MoreFragment fragment;
    public final View view;

    public LogoutAction(final View view, final MoreFragment fragment) {
        super(0);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view stays disabled and the progress indicator visible until MoreStateUpdateJob
        // handles the next state.
        this.view.setEnabled(false);
        final MoreFragment moreFragment = this.fragment;
        final KProperty<Object>[] $$delegatedProperties = MoreFragment.$$delegatedProperties;
        moreFragment.getBinding().logoutProgress.setVisibility(0);
        final PushManager pushManager = (PushManager)this.fragment.paketService.getValue();
        final f0.t.p scopeOf = f0.t.s.a(this.fragment);
        LazyFactory.openUrl("https://www.parcel.example");
        final Context requireContext = this.fragment.requireContext();
        k.e(requireContext, "requireContext()");
        final SharedPreferences defaultPreferences = LazyFactory.defaultPreferences(requireContext);
        Objects.requireNonNull(pushManager);
        k.f(scopeOf, "scope");
        k.f(defaultPreferences, "prefs");
        final WelrarioStore instance = WelrarioStore.instance;
        // Post number and user id are read here, before ClearUserAction is dispatched at the end.
        final String postNumber = instance.getState().getCustomerData().getPostNumber();
        final SharedPreferences.Editor edit = defaultPreferences.edit();
        // apply updates the in-memory preferences immediately, so register below already sees
        // pushParent as false.
        edit.putBoolean("pushParent", false);
        edit.apply();
        PushListenerService.register(defaultPreferences, new EnablePushConfigCallback(pushManager, scopeOf, defaultPreferences, postNumber));
        final MoreFragment fragment = this.fragment;
        final String userId = instance.getState().getCurrentUser().getUserId();
        Objects.requireNonNull(fragment);
        // With a null user id, no stored data is removed.
        if (userId != null) {
            ((StoreInterface)fragment.store.getValue()).removeAll(userId);
        }
        // The web view loader runs as a job on the fragment's scope, and invoke does not wait for
        // it.
        LazyFactory.launchJob$default(f0.t.s.a(this.fragment), null, null, new LogoutWebViewLoader(this.fragment, null), 3, null);
        // The user is cleared only after all reads of the current user above.
        instance.getReduxStore().dispatch(WelrarioAction.ClearUserAction.instance);
        LogoutEvent.track();
        return Unit.INSTANCE;
    }
}
