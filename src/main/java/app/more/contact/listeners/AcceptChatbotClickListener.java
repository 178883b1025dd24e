/*
 * Accept button of the chatbot consent dialog: stores chatbot consent as granted, closes the
 * dialog, sends a chat tracking event and opens the chat URL titled with the chat string. Because
 * consent is stored first, later chat taps handled by ChatLaunchAction skip the dialog and open
 * the chat directly.
 */
package app.more.contact.listeners;

import android.content.Context;
import android.view.View;

import app.tracking.ContactEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;
import de.zaldelor.dhlpaket.more.contact.ChatbotConsentDialog;

import app.info.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptChatbotClickListener implements View.OnClickListener {
  public final ChatbotConsentDialog dialog;
  
  @Override
  public final void onClick(View it) {
    final ChatbotConsentDialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    ((ConsentRepository) dialog.consentRepository.getValue()).set(ConsentRepository.ConsentOption.CHATBOT, true);
    dialog.dismiss();
    (new ContactEvent(ContactEvent.ContactService.SERVICE_CHAT)).send();
    // requireContext throws if the dialog is not attached, whereas ChatLaunchAction checks
    // getContext for null instead.
    Context context = dialog.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    String chatUrl = dialog.getString(R.string.chatUrl);
    Intrinsics.checkNotNullExpressionValue(chatUrl, "getString(R.string.chatUrl)");
    String chatTitle = dialog.getString(R.string.chat);
    Intrinsics.checkNotNullExpressionValue(chatTitle, "getString(R.string.chat)");
    // These are the same arguments as ChatLaunchAction's consented path, so both routes open the
    // same chat page.
    LazyFactory.openWebPage(context, chatUrl, chatTitle, false, 4);
  }
  
  public AcceptChatbotClickListener(ChatbotConsentDialog dialog) {
    this.dialog = dialog;
  }
}
