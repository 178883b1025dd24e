/*
 * Supplies a new date-time formatter on each call, with two-digit day and month, four-digit year
 * and a 24-hour clock to the second, so the seventh day prints as 07.
 */
package app.register;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateTimeFormatterFactory extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public static final DateTimeFormatterFactory INSTANCE = new DateTimeFormatterFactory();

    @Override
    public DateTimeFormatter invoke() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm:ss");
    }

    public DateTimeFormatterFactory() {
        super(0);
    }
}
