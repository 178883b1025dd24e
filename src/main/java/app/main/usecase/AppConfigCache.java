/*
 * Wraps an AppConfigRepository and is bound as a singleton in the app module. A null repository is
 * rejected at construction, and the field is final.
 */
package app.main.usecase;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigCache {
    public final AppConfigRepository repository;

    public AppConfigCache(AppConfigRepository appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.repository = appConfigRepository;
    }
}
