/*
 * Holds the registration proxy and the fallback error message for the device-registration check;
 * CheckDeviceRegisteredLambda reads defaultErrorMessage from it when no message arrives.
 */
package app.register.usecase;

import android.content.res.Resources;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.internal.Intrinsics;

public final class CheckDeviceRegisteredErrorConfig {
    public final String defaultErrorMessage;
    public final RegistrationProxy registrationProxy;

    /**
     * With bit 4 of i set, str is replaced by the generic error string from the resources;
     * otherwise the caller's value is kept. All three arguments are null-checked afterwards.
     */
    public CheckDeviceRegisteredErrorConfig(RegistrationProxy registrationProxy, Resources resources, String str, int i) {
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
