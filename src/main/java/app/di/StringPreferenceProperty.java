/*
 * Kotlin property delegate that keeps a String in SharedPreferences under a fixed key. It fetches
 * the preferences from the provider on every read and write instead of caching them.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** String delegate that operates on a {@link SharedPreferences} object. */
public final class StringPreferenceProperty implements ReadWriteProperty<Object, String> {
  public final Function0<SharedPreferences> preferencesProvider;
  public final String name;
  public final String defaultValue;

  public StringPreferenceProperty(
    Function0<? extends SharedPreferences> preferencesProvider,
    String name,
    String defaultValue
  ) {
    this.preferencesProvider = (Function0<SharedPreferences>) preferencesProvider;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  /** Reads a value from shared preferences. */
  @Override
  public String getValue(Object thisRef, KProperty<?> property) {
    String string = preferencesProvider.invoke().getString(name, defaultValue);
    // getString returns defaultValue when the key is absent; a null result is also mapped to
    // defaultValue here.
    return string == null ? defaultValue : string;
  }

  /** Writes a value to shared preferences. */
  @Override
  public void setValue(Object thisRef, KProperty<?> property, String value) {
    // apply updates memory at once and writes to disk in the background; passing null removes the
    // key, so the next read yields defaultValue.
    preferencesProvider.invoke().edit().putString(name, value).apply();
  }
}
