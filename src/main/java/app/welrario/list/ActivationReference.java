/*
 * Bound reference to the view model's onRegisterWizard. When invoked, it first sends an
 * activate-now event for the service activation screen and then forwards the call.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import app.tracking.PacktationOverviewTracking;
import app.tracking.ServiceActivationScreen;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ActivationReference extends BoundReference implements Function0<Unit> {
    public ActivationReference(Object obj) {
        super(0, obj, WelrarioListViewModel.class, "onRegisterWizard", "onRegisterWizard()V", 0);
    }

    @Override
    public Unit invoke() {
        WelrarioListViewModel viewModel = (WelrarioListViewModel) this.receiver;
        // A null receiver throws here, before the tracking event is sent.
        Objects.requireNonNull(viewModel);
        new ServiceActivationScreen(ServiceActivationScreen.ActivationStatus.ACTIVATE_NOW).send();
        viewModel.onRegisterWizard();
        return Unit.INSTANCE;
    }
}
