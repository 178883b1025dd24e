package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuavotiaTeaserCloseFunction extends BoundReference
    implements Function0<Unit>
{

    @Override
    public Unit invoke()
    {
        ((WelrarioListViewModel)receiver).onQuavotiaTeaserClose();
        return Unit.INSTANCE;
    }

    /**
     * The bound object must be a WelrarioListViewModel, because invoke casts it and any other
     * type fails there.
     */
    public QuavotiaTeaserCloseFunction(Object obj)
    {
        super(0, obj, WelrarioListViewModel.class, "onQuavotiaTeaserClose", "onQuavotiaTeaserClose()V", 0);
    }
}
