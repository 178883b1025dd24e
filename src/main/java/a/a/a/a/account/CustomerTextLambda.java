/*
 * One-argument function that forwards each string it receives to the fragment's frontend SDK as a
 * location error and returns Unit.
 */
package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerTextLambda extends Lambda<Unit> implements Function1<String, Unit> {

    public final CustomerWebFragment fragment;

    public CustomerTextLambda(CustomerWebFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that this is a Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        fragment.getFrontendSdk().throwLocationError(it);
        return Unit.INSTANCE;
    }
}
