package app.register.usecase;

import android.content.res.Resources;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

/**
 * The configuration of the use case
 */
public final class CustomerCardRegisterConfig {
    /**
     * The configured proxy used for registration
     */
    public final RegistrationProxy proxy;

    /**
     * The default error message in case the received error text object is
     * `null`.
     */
    public final String defaultErrorMsg;

    /**
     * When bit 0x4 of n is set, str is ignored and the "something went wrong" resource text is
     * used. For example, n = 5 takes the resource and n = 3 keeps str.
     */
    public CustomerCardRegisterConfig(final RegistrationProxy registrationProxy, final Resources resources, final String str, final int n) {
        String string = str;
        if ((n & 0x4) != 0x0) {
            string = resources.getString(R.string.welrario_error_something_went_wrong);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ror_something_went_wrong)");
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationProxy, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "defaultErrorMsg");
        this.proxy = registrationProxy;
        this.defaultErrorMsg = string;
    }
}
