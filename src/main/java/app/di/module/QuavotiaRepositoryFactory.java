/*
 * Produces the QuavotiaRepository for a Koin singleton binding by resolving
 * WelrarioModule.Callbacks and returning what its Quavotia provider gives back.
 */
package app.di.module;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class QuavotiaRepositoryFactory extends Lambda<QuavotiaRepository> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, QuavotiaRepository> {

  /**
   * There is a single shared instance, and because the factory holds no fields, every use behaves
   * the same.
   */
  public static final QuavotiaRepositoryFactory instance = new QuavotiaRepositoryFactory();

  public QuavotiaRepositoryFactory() {
    // Declares arity 2 to the Kotlin Lambda base, matching invoke.
    super(2);
  }

  @Override
  public QuavotiaRepository invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    // Needs WelrarioModule.Callbacks bound in the container. Its provider runs once
    // because this binding is a singleton.
    Object definition = TextBuilderKt
        .resolveWithQualifier($this$single, "$this$single", it, "it",
            WelrarioModule.Callbacks.class, null, null);
    // The provider's result is not checked before the cast, so a mismatched type fails here with a
    // ClassCastException.
    return (QuavotiaRepository) ((WelrarioModule.Callbacks) definition)
        .getProvideQuavotiaRepository().invoke();
  }
}
