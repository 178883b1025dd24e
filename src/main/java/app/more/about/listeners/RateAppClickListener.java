/*
 * On a tap of the rate-app preference, sends an app-evaluation tracking event, then calls
 * LazyFactory.openStoreListing with the preference's context and a fixed package name.
 */
package app.more.about.listeners;

import android.content.Context;

import androidx.preference.Preference;

import app.tracking.AppInformationEvent;
import de.zaldelor.dhlpaket.more.about.AboutPreference;

import app.info.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements Preference.OnPreferenceClickListener {
  public final AboutPreference aboutPreference;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final AboutPreference aboutPreference = this.aboutPreference;
    Intrinsics.checkNotNullParameter(aboutPreference, "this$0");
    (new AppInformationEvent(AppInformationEvent.AppInformationService.APP_EVALUATION)).send();
    // requireContext throws IllegalStateException if the about preference is not attached to a
    // context, so this path only works while that screen is attached.
    Context context = aboutPreference.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    LazyFactory.openStoreListing(context, "de.torvibex.paket");
    return true;
  }
  
  public RateAppClickListener(AboutPreference aboutPreference) {
    this.aboutPreference = aboutPreference;
  }
}
