package app.welrario.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// NoOpUnitAction is a lambda that does nothing and returns Unit.
public final class NoOpUnitAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * One shared instance, used as the default onScanBarcode when no action is given.
     */
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();
    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
