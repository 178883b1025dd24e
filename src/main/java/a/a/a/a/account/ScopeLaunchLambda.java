/*
 * Zero-argument function that passes two things to p.E2: the fragment's lifecycle coroutine scope
 * and a FlushCookiesInvoker built from the fragment's core service.
 */
package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeLaunchLambda extends Lambda<Unit> implements Function0<Unit> {

    public final CustomerWebFragment fragment;

    public ScopeLaunchLambda(CustomerWebFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // getLifecycleScope ties the scope to the fragment's lifecycle, so coroutines started in
        // it are cancelled when the fragment is destroyed.
        p.E2(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new app.web.cookie.FlushCookiesInvoker(this.fragment.getCoreService(), null), 3, null);
        return Unit.INSTANCE;
    }
}
