package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.base.AppPreferences;

import kotlin.jvm.functions.Function1;

/** Factories for Android preference singleton instances. */
public final class PreferenceProviders {
  /**
   * Both providers below open the same "offlineStorage" file, so keys written through either one
   * are visible to the other.
   */
  public static final PreferenceProviders INSTANCE = null;

  /** Provides the shared preferences instance for offline storage. */
  public static Function1<? super Context, ? extends SharedPreferences> sharedPrefsProvider =
    OfflineStoragePrefsProvider.INSTANCE;

  /** Provides an implementation for {@link AppPreferences}. */
  public static Function1<? super Context, ? extends AppPreferences> appPreferencesProvider =
    AppPreferencesProvider.INSTANCE;
}
