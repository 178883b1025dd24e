/*
 * Deferred lookup of EAuthProxy from the root scope of the application's Koin container, resolved
 * anew on each invoke.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

public final class EAuthProxyProvider extends Lambda implements Function0 {
  public final PaketApplication application;

  @Override
  public Object invoke() {
    Koin koin = application.getKoin();
    // Unlike the other provider lookups, this one passes a parameters supplier, which yields
    // LazyFactory.parametersOf() with no arguments.
    EAuthQualifierProvider parameters = EAuthQualifierProvider.INSTANCE;
    return (EAuthProxy) koin.getScopeRegistry().getRootScope()
      .get(Reflection.getOrCreateKotlinClass(EAuthProxy.class), null, parameters);
  }

  public EAuthProxyProvider(PaketApplication application) {
    super(0);
    this.application = application;
  }
}
