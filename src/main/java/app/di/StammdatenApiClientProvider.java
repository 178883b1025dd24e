/*
 * Deferred lookup of StammdatenApiClient. Each invoke asks the root scope of the captured
 * application's Koin container for it, with no qualifier and no parameters, so resolution happens
 * only when the provider is called.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StammdatenApiClientProvider extends Lambda implements Function0 {
  public final PaketApplication application;

  @Override
  public Object invoke() {
    return (StammdatenApiClient) application.getKoin().getScopeRegistry().getRootScope()
      .get(Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, null);
  }

  public StammdatenApiClientProvider(PaketApplication application) {
    super(0);
    this.application = application;
  }
}
