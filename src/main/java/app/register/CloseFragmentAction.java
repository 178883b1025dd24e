/*
 * Wraps a close request as a zero-argument callback: invoking it asks the fragment's model to
 * close and returns Unit, so it can be passed wherever a Function0<Unit> is expected.
 */
package app.register;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceRegisterWizardFragment fragment;

    @Override
    public Unit invoke() {
        fragment.getModel().onClose();
        return Unit.INSTANCE;
    }

    public CloseFragmentAction(DeviceRegisterWizardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
