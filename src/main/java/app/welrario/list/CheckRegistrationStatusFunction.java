package app.welrario.list;

import app.info.util.LazyFactory;
import app.tracking.ServiceActivationScreen;

import de.zaldelor.dhlpaket.welrario.R$string;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bound reference to WelrarioListFragment.checkRegistrationStatus()
public final class CheckRegistrationStatusFunction extends k0.a0.b.i
    implements Function0
{

    /**
     * Records the already-active activation screen first, then shows the snackbar whose action
     * runs ConnectionRequiredAction on the same fragment.
     */
    @Override
    public Object invoke()
    {
        WelrarioListFragment fragment = (WelrarioListFragment)receiver;
        new ServiceActivationScreen(ServiceActivationScreen.State.ALREADY_ACTIVE).track();
        // Tell the user that an active connection is required for this action
        LazyFactory.showSnackbar(fragment, R$string.welrario_this_action_needs_active_connection, new ConnectionRequiredAction(fragment));
        return Unit.INSTANCE;
    }

    /**
     * The bound object must be a WelrarioListFragment, because invoke casts it and any other
     * type fails there.
     */
    public CheckRegistrationStatusFunction(Object obj)
    {
        super(0, obj, WelrarioListFragment.class, "checkRegistrationStatus", "checkRegistrationStatus()V", 0);
    }
}
