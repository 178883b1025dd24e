/*
 * Phone-call preference tap: sends a PHONE_CALL contact event and hands a fixed tel: URI string to
 * the fragment's web-browser use case, the same use case the social links use.
 */
package app.more.contact.listeners;

import androidx.preference.Preference;

import app.tracking.ContactEvent;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallClickListener implements Preference.OnPreferenceClickListener {
  public final ContactFragment fragment;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final ContactFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    (new ContactEvent(ContactEvent.ContactService.PHONE_CALL)).send();
    fragment.getOpenInWebBrowserUseCase().invoke("tel:0000 0000000");
    // Returning true consumes the click.
    return true;
  }
  
  public PhoneCallClickListener(ContactFragment fragment) {
    this.fragment = fragment;
  }
}
