package app.welrario.list;

import app.info.util.LazyFactory;
import app.tracking.ServiceActivationScreen;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bound reference to WelrarioListFragment.checkRegistrationStatus()
public final class CheckRegistrationStatusFunction extends BoundReference
    implements Function0<Unit>
{

    /**
     * Records the already-active activation screen first, then shows the snackbar whose action
     * runs ConnectionRequiredAction on the same fragment.
     */
    @Override
    public Unit invoke()
    {
        WelrarioListViewModel viewModel = (WelrarioListViewModel)receiver;
        new ServiceActivationScreen(ServiceActivationScreen.ActivationStatus.ALREADY_ACTIVE).send();
        // Tell the user that an active connection is required for this action
        viewModel.reload();
        return Unit.INSTANCE;
    }

    /**
     * The bound object must be a WelrarioListFragment, because invoke casts it and any other
     * type fails there.
     */
    public CheckRegistrationStatusFunction(Object obj)
    {
        super(0, obj, WelrarioListViewModel.class, "reload", "reload()V", 0);
    }
}
