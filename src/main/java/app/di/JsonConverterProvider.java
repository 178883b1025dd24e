/*
 * Deferred lookup of the JSON converter. Each invoke asks the root scope of the application's Koin
 * container for the base JsonConverter type and casts the result to WelrarioModule.JsonConverter,
 * so the registered instance must be of that subtype.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JsonConverterProvider extends Lambda implements Function0 {
  public final PaketApplication application;

  @Override
  public Object invoke() {
    return (WelrarioModule.JsonConverter) application.getKoin().getScopeRegistry().getRootScope()
      .get(Reflection.getOrCreateKotlinClass(de.zaldelor.dhlpaket.base.JsonConverter.class), null, null);
  }

  public JsonConverterProvider(PaketApplication application) {
    super(0);
    this.application = application;
  }
}
