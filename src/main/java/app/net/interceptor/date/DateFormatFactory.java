/*
 * Supplies a new SimpleDateFormat for ISO-8601 timestamps with milliseconds and a zone offset such
 * as +01:00, or Z for a zero offset, in the given locale.
 */
package app.net.interceptor.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateFormatFactory extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public final Locale locale;

    public DateFormatFactory(Locale locale) {
        super(0);
        this.locale = locale;
    }

    @Override
    public SimpleDateFormat invoke() {
        // A fresh instance per call avoids sharing one SimpleDateFormat, which is not thread-safe,
        // between callers.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", this.locale);
    }
}
