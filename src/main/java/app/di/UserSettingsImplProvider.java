/*
 * Function0 that builds a new PrefsUserSettings over the captured preferences on each invoke;
 * AppPreferencesImpl wraps it in a Lazy so getUser reuses one instance.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserSettingsImplProvider extends Lambda implements Function0 {
  public final SharedPreferences prefs;

  @Override
  public Object invoke() {
    return new PrefsUserSettings(prefs);
  }

  public UserSettingsImplProvider(SharedPreferences prefs) {
    super(0);
    this.prefs = prefs;
  }
}
