/*
 * Function0 that returns the SharedPreferences captured at construction; AppPreferencesImpl hands
 * it to the onboarding flag's delegate.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingPrefsProvider extends Lambda implements Function0 {
  public final SharedPreferences prefs;

  @Override
  public Object invoke() {
    return prefs;
  }

  public OnboardingPrefsProvider(SharedPreferences prefs) {
    super(0);
    this.prefs = prefs;
  }
}
