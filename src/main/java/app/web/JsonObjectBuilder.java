package app.web;

import de.zaldelor.dhlpaket.base.JsonConverter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for building custom json objects
 */
public final class JsonObjectBuilder {
  public final JsonConverter gson;
  public Map<String, Object> values;

  /**
   * Create json object builder using delegate
   *
   * @param gson Gson object used for conversion
   * @param init initialization delegate for given object
   */
  public JsonObjectBuilder(JsonConverter gson, Function1<? super JsonObjectBuilder,
      Unit> init) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(init, "init");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.gson = gson;
    // LinkedHashMap keeps put order in the JSON output. A repeated key keeps its first position
    // but takes the last value.
    this.values = new LinkedHashMap();
    init.invoke(this);
  }

  /**
   * Set object into key in output json
   *
   * @param <T>  value type
   * @param key  in output object
   * @param obj  for specified key, must not be null
   */
  public final <T> void put(String key, T obj) {
    Intrinsics.checkNotNullParameter(key, "<this>");
    Intrinsics.checkNotNull(obj);
    this.values.put(key, obj);
  }

  @Override
  public String toString() {
    // Serialized anew on each call, so puts made later appear in later strings.
    return gson.toJson(values);
  }
}
