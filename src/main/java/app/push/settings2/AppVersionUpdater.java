/*
 * Wraps AppVersionProxy.updateAppVersion as a no-argument Kotlin function, so code taking a
 * Function0 callback can record the running app version when it fires.
 */
package app.push.settings2;

import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppVersionUpdater extends Lambda implements Function0 {
    public final AppVersionProxy appVersionProxy;

    public AppVersionUpdater(AppVersionProxy appVersionProxy) {
        super(0);
        this.appVersionProxy = appVersionProxy;
    }

    @Override
    public Object invoke() {
        this.appVersionProxy.updateAppVersion();
        return Unit.INSTANCE;
    }
}
