/*
 * Action that shows the missing-location dialog: it builds a LocationDialogAction with the fixed
 * message "location not available" and hands it, with the fragment, to g0.i.e.u.p.q2.
 */
package app.web;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationUnavailableAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebPageFragment $fragment;

    public LocationUnavailableAction(WebPageFragment $outer) {
        super(0);
        this.$fragment = $outer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        WebPageFragment $this$showDialog = this.$fragment;
        Objects.requireNonNull($this$showDialog);
        g0.i.e.u.p.q2($this$showDialog, new LocationDialogAction($this$showDialog, "location not available"));
        return Unit.INSTANCE;
    }
}
