/*
 * Click listener that runs the activate action of the held RegistrationTeaser.
 */
package app.ui.registration;

import android.view.View;

import de.zaldelor.dhlpaket.welrario.view.RegistrationTeaser;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class RegistrationTeaserClickListener implements View.OnClickListener {
    public final RegistrationTeaser registrationTeaser;

    public RegistrationTeaserClickListener(RegistrationTeaser registrationTeaser) {
        this.registrationTeaser = registrationTeaser;
    }

    @Override
    public final void onClick(View it) {
        RegistrationTeaser registrationTeaser = this.registrationTeaser;
        Intrinsics.checkNotNullParameter(registrationTeaser, "this$0");
        // The action is fetched from the teaser when the click happens, not captured when the
        // listener is constructed.
        registrationTeaser.getActivateAction().invoke();
    }
}
