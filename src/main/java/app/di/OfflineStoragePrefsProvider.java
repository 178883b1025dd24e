/*
 * Singleton Function1 from a Context to the "offlineStorage" SharedPreferences fetched through
 * LazyFactory; it is the default sharedPrefsProvider in PreferenceProviders and shares its file
 * with AppPreferencesProvider.
 */
package app.di;

import android.content.Context;

import app.info.util.LazyFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfflineStoragePrefsProvider extends Lambda implements Function1 {
  public static final OfflineStoragePrefsProvider INSTANCE = new OfflineStoragePrefsProvider();

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    return LazyFactory.getSharedPreferences(context, "offlineStorage");
  }

  public OfflineStoragePrefsProvider() {
    super(1);
  }
}
