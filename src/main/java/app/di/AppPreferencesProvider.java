/*
 * Singleton Function1 that turns a Context into a new AppPreferencesImpl over the "offlineStorage"
 * shared preferences, the same file OfflineStoragePrefsProvider returns; each invoke builds a
 * fresh instance.
 */
package app.di;

import android.content.Context;

import app.info.util.LazyFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppPreferencesProvider extends Lambda implements Function1 {
  public static final AppPreferencesProvider INSTANCE = new AppPreferencesProvider();

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    return new AppPreferencesImpl(LazyFactory.getSharedPreferences(context, "offlineStorage"));
  }

  public AppPreferencesProvider() {
    super(1);
  }
}
