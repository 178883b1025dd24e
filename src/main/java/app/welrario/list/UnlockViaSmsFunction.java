package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlockViaSmsFunction extends BoundReference
    implements Function0<Unit>
{

    @Override
    public Unit invoke()
    {
        ((WelrarioListViewModel)receiver).onUnlockViaSMSClicked();
        return Unit.INSTANCE;
    }

    /**
     * The bound object must be a WelrarioListViewModel, because invoke casts it and any other
     * type fails there.
     */
    public UnlockViaSmsFunction(Object obj)
    {
        super(0, obj, WelrarioListViewModel.class, "onUnlockViaSMSClicked", "onUnlockViaSMSClicked()V", 0);
    }
}
