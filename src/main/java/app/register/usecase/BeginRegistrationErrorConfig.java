/*
 * Holds the registration proxy and the fallback error text used when beginning a registration,
 * taking that text from the resources when the caller asks for the default.
 */
package app.register.usecase;

import android.content.res.Resources;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.internal.Intrinsics;

public final class BeginRegistrationErrorConfig {
    public final String defaultErrorMessage;
    public final RegistrationProxy registrationProxy;

    /**
     * Bit 4 of i picks the default message. With i = 4, str is replaced by the generic "something
     * went wrong" string; with i = 0, the caller's str is kept. The null checks run after that
     * choice.
     */
    public BeginRegistrationErrorConfig(RegistrationProxy registrationProxy, Resources resources, String str, int i) {
        if ((i & 4) != 0) {
            String string = resources.getString(R.string.welrario_error_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ror_something_went_wrong)");
            str = string;
        }
        Intrinsics.checkNotNullParameter(registrationProxy, "proxy");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(str, "defaultErrorMsg");
        this.registrationProxy = registrationProxy;
        this.defaultErrorMessage = str;
    }
}
