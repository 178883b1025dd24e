package app.main;

import de.zaldelor.dhlpaket.base.main.MainActivity;

import app.di.MenuTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferrable navigation to the welrario tab that carries a deep link string as extra. The
 * middle openTab argument is always null.
 */
public final class OpenWelrarioAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final String extra;

    @Override
    public Object invoke() {
        activity.activateTab(MenuTab.welrario, null, extra);
        return Unit.INSTANCE;
    }

    public OpenWelrarioAction(MainActivity activity, String extra) {
        super(0);
        this.activity = activity;
        this.extra = extra;
    }
}
