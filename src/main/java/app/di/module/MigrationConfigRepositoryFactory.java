/*
 * Supplies the MigrationConfigRepository for a Koin singleton binding by looking up
 * WelrarioModule.Callbacks in the scope and invoking its migration config provider, so the factory
 * only forwards and builds nothing itself.
 */
package app.di.module;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class MigrationConfigRepositoryFactory extends Lambda<MigrationConfigRepository> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, MigrationConfigRepository> {

  /**
   * The factory has no fields, so one static instance serves every registration.
   */
  public static final MigrationConfigRepositoryFactory instance = new MigrationConfigRepositoryFactory();

  public MigrationConfigRepositoryFactory() {
    // Arity 2 covers the scope and the parameters holder.
    super(2);
  }

  @Override
  public MigrationConfigRepository invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    // Needs WelrarioModule.Callbacks bound in the container. The repository comes from
    // that component's provider, which runs once because this binding is a singleton.
    Object definition = TextBuilderKt
        .resolveWithQualifier($this$single, "$this$single", it, "it",
            WelrarioModule.Callbacks.class, null, null);
    // If the bound component or its provider yields another type, the cast throws a
    // ClassCastException here.
    return (MigrationConfigRepository) ((WelrarioModule.Callbacks) definition)
        .getProvideMigrationConfigRepository().invoke();
  }
}
