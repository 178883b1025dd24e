/*
 * Handles a tap on the about-app preference: it sends an app-information tracking event, then
 * opens the bundled aboutapp.html asset in a separate web view titled with the app_about string.
 * The web view use case comes from the AboutPreference passed to the constructor.
 */
package app.more.about.listeners;

import android.net.Uri;

import androidx.preference.Preference;

import app.tracking.AppInformationEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase;
import de.zaldelor.dhlpaket.more.about.AboutPreference;

import kotlin.jvm.internal.Intrinsics;

public final class AboutAppClickListener implements Preference.OnPreferenceClickListener {
  public final AboutPreference aboutPreference;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final AboutPreference aboutPreference = this.aboutPreference;
    Intrinsics.checkNotNullParameter(aboutPreference, "this$0");
    (new AppInformationEvent(AppInformationEvent.AppInformationService.APP_INFORMATION)).send();
    // The use case is read from the preference's lazy holder, so the first tap creates it and
    // later taps reuse it.
    OpenInSeparateWebViewUseCase useCase = (OpenInSeparateWebViewUseCase) aboutPreference.openInSeparateWebViewUseCase.getValue();
    String title = aboutPreference.getString(R.string.app_about);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_about)");
    Uri uri = Uri.parse("file:///android_asset/aboutapp.html");
    Intrinsics.checkNotNullExpressionValue(uri, "parse(\"file:///android_asset/aboutapp.html\")");
    useCase.invoke(title, uri);
    // Returning true tells the preference framework that the click has been handled.
    return true;
  }
  
  public AboutAppClickListener(AboutPreference aboutPreference) {
    this.aboutPreference = aboutPreference;
  }
}
