/*
 * Holds what OrderActivationCodeLambda needs to build its messages: resources for formatted
 * strings, a date formatter and two prepared fallback texts, along with the registration proxy.
 * The int i is a bit mask that chooses which optional arguments are replaced by defaults.
 */
package app.register.usecase;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NewApi"})
public final class OrderActivationCodeMessages {
    public final DateTimeFormatter dateFormatter;
    public final String defaultErrorMessage;
    public final String errorLetterAlreadySentLately;
    public final RegistrationProxy registrationProxy;
    public final Resources resources;

    public OrderActivationCodeMessages(RegistrationProxy registrationProxy2, Resources resources2, DateTimeFormatter dateTimeFormatter, String str, String str2, int i) {
        // Bit 4 replaces dateTimeFormatter with the dd.MM.yyyy pattern, bit 8 replaces str with
        // the generic error text, and bit 16 replaces str2 with the "sent lately" text. Example: i
        // = 28 (4 + 8 + 16) uses all three defaults, while i = 8 uses only the generic error.
        if ((i & 4) != 0) {
            dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
            Intrinsics.checkNotNullExpressionValue(dateTimeFormatter, "ofPattern(\"dd.MM.yyyy\")");
        }
        if ((i & 8) != 0) {
            String string = resources2.getString(R.string.welrario_error_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ror_something_went_wrong)");
            str = string;
        }
        if ((i & 16) != 0) {
            String string2 = resources2.getString(R.string.welrario_error_activation_letter_already_sent_lately);
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…tter_already_sent_lately)");
            str2 = string2;
        }
        // The checks run after the defaults are applied, so a null formatter or string passes as
        // long as its default bit is set.
        Intrinsics.checkNotNullParameter(registrationProxy2, "proxy");
        Intrinsics.checkNotNullParameter(resources2, "resources");
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(str, "defaultErrorMsg");
        Intrinsics.checkNotNullParameter(str2, "errorLetterAlreadySentLately");
        this.registrationProxy = registrationProxy2;
        this.resources = resources2;
        this.dateFormatter = dateTimeFormatter;
        this.defaultErrorMessage = str;
        this.errorLetterAlreadySentLately = str2;
    }
}
