/*
 * Koin lambda that wraps the scope's Gson in a GsonJsonConverter, so JSON work goes through the
 * JsonConverter interface.
 */
package app.di.modules2;

import app.di.GsonJsonConverter;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.JsonConverter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class JsonConverterFactory extends Lambda<JsonConverter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, JsonConverter> {

  public static final JsonConverterFactory INSTANCE = new JsonConverterFactory();

  public JsonConverterFactory() {
    super(2);
  }

  @Override
  public JsonConverter invoke(final org.koin.core.scope.Scope scope, final org.koin.core.parameter.ParametersHolder it) {
    // Gson is looked up without a qualifier; because of the singleton bindings this runs once and
    // shares GsonFactory's instance.
    return new GsonJsonConverter((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
  }
}
