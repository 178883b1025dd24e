/*
 * Bundles the registration proxy with the fallback error message used when fetching an auth token;
 * FetchAuthTokenLambda and FetchAuthTokenResultLambda read defaultErrorMessage from it.
 */
package app.register.usecase;

import android.content.res.Resources;

import app.welrario.keyseed.CustomerKeySeedDataSource;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.internal.Intrinsics;

public final class FetchAuthTokenConfig {
    public final String defaultErrorMessage;
    public final RegistrationProxy registrationProxy;

    /**
     * Here the default flag is bit 8 of i. With i = 8, str becomes the generic error string; with
     * i = 0, the caller's str is kept. All four object parameters are then null-checked, so a null
     * key-seed source fails here as well.
     */
    public FetchAuthTokenConfig(CustomerKeySeedDataSource customerKeySeedDataSource, RegistrationProxy registrationProxy, Resources resources, String str, int i) {
        if ((i & 8) != 0) {
            String string = resources.getString(R.string.welrario_error_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ror_something_went_wrong)");
            str = string;
        }
        Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "customerKeySeedDataSource");
        Intrinsics.checkNotNullParameter(registrationProxy, "registrationProxy");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(str, "defaultErrorMsg");
        this.registrationProxy = registrationProxy;
        this.defaultErrorMessage = str;
    }
}
