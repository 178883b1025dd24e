package app.welrario.list;

import de.zaldelor.dhlpaket.welrario.R$string;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import app.tracking.PacktationOverviewTracking;
import app.tracking.ServiceActivationScreen;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ActivationReference extends k0.a0.b.i implements Function0<Unit> {
    public ActivationReference(Object obj) {
        super(0, obj, WelrarioListFragment.class, "doWelrarioActivation", "doWelrarioActivation()V", 0);
    }

    @Override
    public Unit invoke() {
        WelrarioListFragment welrarioListFragment = (WelrarioListFragment) this.receiver;
        KProperty<Object>[] kPropertyArr = WelrarioListFragment.$$delegatedProperties;
        // This throws at once if the reference was bound to null.
        Objects.requireNonNull(welrarioListFragment);
        // Both tracking events go out on every call, before the registration step is handed on
        // with the active-connection message.
        new ServiceActivationScreen(ServiceActivationScreen.ActivationStatus.ACTIVATE_NOW).send();
        PacktationOverviewTracking.activateNow.send();
        g0.i.e.u.p.l3(welrarioListFragment, R$string.welrario_this_action_needs_active_connection, new OpenRegistrationAction(welrarioListFragment));
        return Unit.INSTANCE;
    }
}
