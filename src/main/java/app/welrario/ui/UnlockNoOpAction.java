package app.welrario.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default action of the SMS verification teaser: does nothing
public final class UnlockNoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance. It holds no state, so every model can use it.
     */
    public static final UnlockNoOpAction instance = new UnlockNoOpAction();

    /**
     * Arity 0, matching Function0.
     */
    public UnlockNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
