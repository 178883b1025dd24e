/*
 * Each instance captures a URL, a page id and a tracking service when it is built, so one class
 * can serve every link row on the about screen. On a tap it passes them, with the about preference
 * and that preference's separate-web-view use case, to LazyFactory.openAboutLink, which does the
 * work.
 */
package app.more.about.listeners;

import androidx.preference.Preference;

import app.tracking.AppInformationEvent;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase;
import de.zaldelor.dhlpaket.more.about.AboutPreference;

import app.info.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClickListener implements Preference.OnPreferenceClickListener {
  public final AboutPreference aboutPreference;
  public final String url;
  public final int pageId;
  public final app.tracking.AppInformationEvent.AppInformationService service;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final AboutPreference aboutPreference = this.aboutPreference;
    String url = this.url;
    int pageId = this.pageId;
    AppInformationEvent.AppInformationService service = this.service;
    // These checks throw if the about preference, URL or service captured at construction is null;
    // pageId is a primitive int and needs no check.
    Intrinsics.checkNotNullParameter(aboutPreference, "this$0");
    Intrinsics.checkNotNullParameter(url, "$url");
    Intrinsics.checkNotNullParameter(service, "$service");
    LazyFactory.openAboutLink(aboutPreference, url, pageId, service, (OpenInSeparateWebViewUseCase) aboutPreference.openInSeparateWebViewUseCase.getValue());
    // Returning true marks the click as handled, whatever openAboutLink did.
    return true;
  }
  
  public OpenUrlClickListener(AboutPreference aboutPreference, String url, int pageId, app.tracking.AppInformationEvent.AppInformationService service) {
    this.aboutPreference = aboutPreference;
    this.url = url;
    this.pageId = pageId;
    this.service = service;
  }
}
