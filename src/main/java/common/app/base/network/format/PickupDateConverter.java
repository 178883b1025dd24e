package common.app.base.network.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the pickup date of a cart answer (yyyy-MM-dd); null when missing or malformed.
 */
public final class PickupDateConverter {

    private PickupDateConverter() {
    }

    public static Date convert(String date) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
