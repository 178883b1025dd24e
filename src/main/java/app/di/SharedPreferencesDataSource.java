package app.di;

import android.content.SharedPreferences;

import app.info.util.LazyFactory;

import de.zaldelor.dhlpaket.base.DataSource;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Data source that provides access to a {@link SharedPreferences} object for
 * storing the data as key-value pairs.
 */
public abstract class SharedPreferencesDataSource<T> implements DataSource<T> {
  public final Function0<SharedPreferences> provider;
  public final Lazy prefs;

  /**
   * The provider is not called here; the preferences are opened on the first getPrefs call, so a
   * subclass can be constructed before storage is usable.
   */
  public SharedPreferencesDataSource(Function0<? extends SharedPreferences> provider) {
    this.provider = (Function0<SharedPreferences>) provider;
    /** Redirects to provider function. */
    final class PreferencesLoader extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return (SharedPreferences) SharedPreferencesDataSource.this.provider.invoke();
      }

      public PreferencesLoader() {
        super(0);
      }
    }
    prefs = LazyFactory.lazy(new PreferencesLoader());
  }

  /**
   * Returns the instance the Lazy loaded on first access.
   */
  public final SharedPreferences getPrefs() {
    return (SharedPreferences) prefs.getValue();
  }
}
