/*
 * Facebook contact preference tap: sends a FACEBOOK contact event, then passes the
 * contact_facebook_url string to the fragment's web-browser use case.
 */
package app.more.contact.listeners;

import androidx.preference.Preference;

import app.tracking.ContactEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookClickListener implements Preference.OnPreferenceClickListener {
  public final ContactFragment fragment;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final ContactFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    (new ContactEvent(ContactEvent.ContactService.FACEBOOK)).send();
    // The use case is fetched from the fragment on each tap, as the Twitter, post and phone
    // listeners also do.
    OpenInWebBrowserUseCase browserUseCase = fragment.getOpenInWebBrowserUseCase();
    String facebookUrl = fragment.getString(R.string.contact_facebook_url);
    Intrinsics.checkNotNullExpressionValue(facebookUrl, "getString(R.string.contact_facebook_url)");
    browserUseCase.invoke(facebookUrl);
    // Returning true marks the click as handled.
    return true;
  }
  
  public FacebookClickListener(ContactFragment fragment) {
    this.fragment = fragment;
  }
}
