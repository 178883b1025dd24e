package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import f0.t.s;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeLaunchLambda extends Lambda implements Function0<Unit> {

    public final CustomerWebFragment fragment;

    public ScopeLaunchLambda(CustomerWebFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Each call creates a fresh CustomerWebAppSuspendAction for the fragment and passes it,
        // with s.a(fragment), to E2.
        p.E2(s.a(this.fragment), null, null, new CustomerWebAppSuspendAction(this.fragment, null), 3, null);
        return Unit.INSTANCE;
    }
}
