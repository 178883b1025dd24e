/*
 * Holds the AppConfigRepository it is given and is bound as its own singleton in the app module.
 * Passing null throws at construction.
 */
package app.main.usecase;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigStore {
    public final AppConfigRepository repository;

    public AppConfigStore(AppConfigRepository appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.repository = appConfigRepository;
    }
}
