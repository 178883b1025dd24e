/*
 * Stateless androidx Function that maps an AppConfig to its alerts list; any other input type
 * throws ClassCastException at the cast.
 */
package app.config.alerts;

import androidx.arch.core.util.Function;

public final class AlertsSelector implements Function {
    public static final AlertsSelector INSTANCE = new AlertsSelector();

    @Override
    public final Object apply(Object obj) {
        return ((AppConfig) obj).alerts;
    }
}
