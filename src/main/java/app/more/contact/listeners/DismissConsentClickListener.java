/*
 * Closes the chatbot consent dialog without touching the stored consent, so with consent still
 * unset ChatLaunchAction shows the dialog again on the next chat tap.
 */
package app.more.contact.listeners;

import android.view.View;

import de.zaldelor.dhlpaket.more.contact.ChatbotConsentDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissConsentClickListener implements View.OnClickListener {
  public final ChatbotConsentDialog dialog;
  
  @Override
  public final void onClick(View it) {
    final ChatbotConsentDialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    dialog.dismiss();
  }
  
  public DismissConsentClickListener(ChatbotConsentDialog dialog) {
    this.dialog = dialog;
  }
}
