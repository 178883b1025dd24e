/*
 * Deferred lookup of MigrationConfigRepository. Only the application is captured, and each invoke
 * fetches the repository from the root scope of its Koin container, passing no qualifier and no
 * parameters, so resolution waits until the provider is actually called.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MigrationConfigRepositoryProvider extends Lambda implements Function0 {
  public final PaketApplication application;

  @Override
  public Object invoke() {
    return (MigrationConfigRepository) application.getKoin().getScopeRegistry().getRootScope()
      .get(Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class), null, null);
  }

  public MigrationConfigRepositoryProvider(PaketApplication application) {
    super(0);
    this.application = application;
  }
}
