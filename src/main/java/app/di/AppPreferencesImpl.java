/*
 * Stores app-level preferences in one SharedPreferences object. The onboarding-completed flag is
 * read and written on every call through a boolean property delegate. User settings are built
 * lazily as a PrefsUserSettings over the same preferences. The static KProperty array supplies the
 * property reference that the delegate's getValue and setValue expect.
 */
package app.di;

import android.content.SharedPreferences;

import app.info.util.LazyFactory;

import de.zaldelor.dhlpaket.base.AppPreferences;
import de.zaldelor.dhlpaket.base.UserSettings;

import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Implementation of {@link AppPreferences}. */
public final class AppPreferencesImpl implements AppPreferences {
  /**
   * Holds one reference, to onboardingCompleted; index 0 is passed as the property argument on
   * every read and write.
   */
  public static final KProperty<Object>[] delegatedProperties;

  /** If onboarding has been completed. */
  public final SharedPreferenceBooleanProperty onboardingPreference;

  /** User settings. */
  public final Lazy userSettings;

  static {
    KProperty[] properties = new KProperty[1];
    MutablePropertyReference1Impl onboardingProperty = new MutablePropertyReference1Impl(
      AppPreferencesImpl.class, "onboardingCompleted", "getOnboardingCompleted()Z", 0);
    properties[0] = Reflection.mutableProperty1(onboardingProperty);
    delegatedProperties = properties;
  }

  public AppPreferencesImpl(SharedPreferences prefs) {
    // The delegate is built with a provider that returns the given prefs, a key string and false.
    onboardingPreference = new SharedPreferenceBooleanProperty(
      new OnboardingPrefsProvider(prefs),
      "de.zaldelor.dhlpaket.onboarding.preferences",
      false
    );
    userSettings = LazyFactory.lazy(new UserSettingsImplProvider(prefs));
  }

  @Override
  public boolean getOnboardingCompleted() {
    return onboardingPreference.getValue(this, delegatedProperties[0]);
  }

  @Override
  public UserSettings getUser() {
    // The cast depends on UserSettingsImplProvider, whose invoke always builds a
    // PrefsUserSettings.
    return (PrefsUserSettings) userSettings.getValue();
  }

  @Override
  public void setOnboardingCompleted(boolean completed) {
    onboardingPreference.setValue(this, delegatedProperties[0], completed);
  }
}
