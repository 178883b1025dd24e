/*
 * Chat launch wrapped as a no-argument Kotlin function. On invoke it reads chatbot consent from
 * the fragment's consent repository and either shows ChatbotConsentDialog as a child of the
 * fragment, or sends a chat tracking event and opens the chat URL. The dialog's accept button
 * stores consent and opens the same page, so both routes end at one chat page.
 */
package app.more.contact.listeners;

import android.content.Context;

import app.tracking.ContactEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;
import de.zaldelor.dhlpaket.more.contact.ChatbotConsentDialog;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import app.info.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatLaunchAction extends Lambda implements Function0 {
  public final ContactFragment fragment;
  
  @Override
  public Object invoke() {
    // Without chatbot consent, ask for it first instead of opening the chat
    if (!((ConsentRepository) this.fragment.consentRepository.getValue()).get(ConsentRepository.ConsentOption.CHATBOT)) {
      (new ChatbotConsentDialog()).show(this.fragment.getChildFragmentManager(), "chatbot_consent_dialog");
    } else {
      (new ContactEvent(ContactEvent.ContactService.SERVICE_CHAT)).send();
      // getContext returns null once the fragment is detached; in that case the tracking event is
      // still sent but no page is opened.
      Context context = this.fragment.getContext();
      if (context != null) {
        String chatUrl = this.fragment.getString(R.string.chatUrl);
        Intrinsics.checkNotNullExpressionValue(chatUrl, "getString(R.string.chatUrl)");
        String chatTitle = this.fragment.getString(R.string.chat);
        Intrinsics.checkNotNullExpressionValue(chatTitle, "getString(R.string.chat)");
        LazyFactory.openWebPage(context, chatUrl, chatTitle, false, 4);
      }
    }
    // Function0 must return a value, so Unit is returned because the action is run only for its
    // effects.
    return Unit.INSTANCE;
  }
  
  public ChatLaunchAction(ContactFragment fragment) {
    // An arity of 0 matches the Function0 interface.
    super(0);
    this.fragment = fragment;
  }
}
