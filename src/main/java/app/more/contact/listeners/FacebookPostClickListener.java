/*
 * Follows the same steps as FacebookClickListener, but opens the contact_facebook_post_url string:
 * a contact event is sent first, then the URL goes to the fragment's web-browser use case.
 */
package app.more.contact.listeners;

import androidx.preference.Preference;

import app.tracking.ContactEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookPostClickListener implements Preference.OnPreferenceClickListener {
  public final ContactFragment fragment;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final ContactFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    (new ContactEvent(ContactEvent.ContactService.FACEBOOK)).send();
    OpenInWebBrowserUseCase browserUseCase = fragment.getOpenInWebBrowserUseCase();
    String postUrl = fragment.getString(R.string.contact_facebook_post_url);
    Intrinsics.checkNotNullExpressionValue(postUrl, "getString(R.string.contact_facebook_post_url)");
    browserUseCase.invoke(postUrl);
    return true;
  }
  
  public FacebookPostClickListener(ContactFragment fragment) {
    this.fragment = fragment;
  }
}
