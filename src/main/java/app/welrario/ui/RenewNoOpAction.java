/*
 * Provides one shared zero-argument callback that returns Unit, so a model can hold a non-null
 * action before a real one is assigned.
 */
package app.welrario.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default action of the renew item: does nothing
public final class RenewNoOpAction extends Lambda implements Function0 {
    public static final RenewNoOpAction instance = new RenewNoOpAction();

    public RenewNoOpAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
