/*
 * Twitter contact preference tap: sends a TWITTER contact event, reads the contact_twitter_url
 * string and opens it through the fragment's web-browser use case.
 */
package app.more.contact.listeners;

import androidx.preference.Preference;

import app.tracking.ContactEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterClickListener implements Preference.OnPreferenceClickListener {
  public final ContactFragment fragment;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final ContactFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    (new ContactEvent(ContactEvent.ContactService.TWITTER)).send();
    // The use case is fetched from the fragment getter on each tap, as in the Facebook and phone
    // listeners.
    OpenInWebBrowserUseCase browserUseCase = fragment.getOpenInWebBrowserUseCase();
    String twitterUrl = fragment.getString(R.string.contact_twitter_url);
    Intrinsics.checkNotNullExpressionValue(twitterUrl, "getString(R.string.contact_twitter_url)");
    browserUseCase.invoke(twitterUrl);
    // Returning true tells the preference framework that the click has been handled.
    return true;
  }
  
  public TwitterClickListener(ContactFragment fragment) {
    this.fragment = fragment;
  }
}
