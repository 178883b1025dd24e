package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterWizardFunction extends BoundReference
    implements Function0<Unit>
{

    @Override
    public Unit invoke()
    {
        ((WelrarioListViewModel)receiver).onRegisterWizard();
        return Unit.INSTANCE;
    }

    /**
     * The bound object must be a WelrarioListViewModel, because invoke casts it and any other
     * type fails there.
     */
    public RegisterWizardFunction(Object obj)
    {
        super(0, obj, WelrarioListViewModel.class, "onRegisterWizard", "onRegisterWizard()V", 0);
    }
}
