package app.di.modules2;

import app.di.GsonJsonConverter;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.JsonConverter;

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Wraps the Gson from the scope. That Gson is configured by GsonFactory.
 */
public final class JsonConverterFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, JsonConverter> {

  public static final JsonConverterFactory INSTANCE = new JsonConverterFactory();

  public JsonConverterFactory() {
    super(2);
  }

  @Override
  public JsonConverter invoke(final r0.b.c.m.a_2 scope, final r0.b.c.j.a_2 it) {
    // Depends on the Gson definition being resolvable in the same scope.
    return new GsonJsonConverter((Gson) scope.b(z.a(Gson.class), null, null));
  }
}
