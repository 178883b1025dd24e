/*
 * Coroutine body that brings the More screen in line with one AppState. It re-enables the logout
 * button and hides its progress indicator. Then, by the current user's login state, it shows or
 * hides logout, sets the customer account item's summary and click handler, and shows either the
 * user info panel or the login promotion. invoke builds a fresh job for each call and runs its
 * body directly, using the state captured at construction.
 */
package app.logout;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.redux.AppState;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.more.MoreFragment;
import de.zaldelor.dhlpaket.more.MoreItem;
import de.zaldelor.dhlpaket.more.UserInfoView;
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import app.info.util.LazyFactory;

/**
 * Holds the state and fragment for one update. Both create and invoke copy them into a new
 * instance that carries the given continuation.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.more.MoreFragment$onNewState$1", f = "MoreFragment.kt", l = {}, m = "invokeSuspend")
public final class MoreStateUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppState state;
    public final MoreFragment fragment;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is ignored, and the second is used as the continuation.
        return new MoreStateUpdateJob(state, fragment, (Continuation) o2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        LazyFactory.throwOnFailure(o);
        final UserInfo currentUser = state.getCurrentUser();
        MoreFragment moreFragment = fragment;
        // Runs in both branches and undoes the disabled button and visible progress indicator left
        // by LogoutAction. 8 is View.GONE.
        moreFragment.getBinding().logout.setEnabled(true);
        moreFragment.getBinding().logoutProgress.setVisibility(8);
        if (currentUser.isLoggedIn()) {
            moreFragment.getBinding().logout.setVisibility(0);
            final MoreItem receiptItem = moreFragment.getBinding().kundenkonto;
            // A logged-in user gets an empty summary and a click that leads, through
            // MoreReceiptClickListener, to LoggedOutStateAction.
            receiptItem.setSummary("");
            receiptItem.setOnClickListener(new MoreReceiptClickListener(moreFragment, currentUser));
        }
        else {
            moreFragment.getBinding().logout.setVisibility(8);
            final MoreItem receiptItem2 = moreFragment.getBinding().kundenkonto;
            // A logged-out user sees the registered-customers-only text and a click that leads to
            // LoggedInStateAction, which also sends a login event.
            final String string = moreFragment.getString(R.string.registered_customer_only);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.registered_customer_only)");
            receiptItem2.setSummary(string);
            receiptItem2.setOnClickListener(new MoreLoggedOutLoginClickListener(moreFragment, currentUser));
        }
        final MoreFragment fragment = this.fragment;
        final UserInfo currentUser2 = this.state.getCurrentUser();
        final CustomerData customerData = this.state.getCustomerData();
        Objects.requireNonNull(fragment);
        if (currentUser2.isLoggedIn()) {
            final UserInfoView userInfoView = fragment.getBinding().userInfo;
            // The panel is filled from the state's customer data, and the email address is shown
            // as the display name.
            userInfoView.setPostnumber(customerData.getPostNumber());
            userInfoView.setDisplayName(customerData.getEmailAddress());
            userInfoView.setBonusPoints(42);
            userInfoView.setVisibility(0);
            // After either branch, exactly one of the user info panel and the login promotion is
            // visible.
            fragment.getBinding().promoteLogin.getRoot().setVisibility(8);
        }
        else {
            fragment.getBinding().userInfo.setVisibility(8);
            fragment.getBinding().promoteLogin.getRoot().setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    public MoreStateUpdateJob(AppState state, MoreFragment fragment, Continuation<? super MoreStateUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Returns a new job bound to the same state and fragment, and ignores the first argument.
        return (Continuation<Unit>) (Continuation) new MoreStateUpdateJob(state, fragment, (Continuation) continuation);
    }
}
