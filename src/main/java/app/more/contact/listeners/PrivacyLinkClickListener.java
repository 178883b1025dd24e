/*
 * Privacy link inside the chatbot consent dialog: finds the NavController for the dialog,
 * navigates through action_contact_to_privacy with no arguments or options, then closes the
 * dialog.
 */
package app.more.contact.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.contact.ChatbotConsentDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkClickListener implements View.OnClickListener {
  public final ChatbotConsentDialog dialog;
  
  @Override
  public final void onClick(View it) {
    final ChatbotConsentDialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    Fragment hostFragment = dialog;
    Intrinsics.checkParameterIsNotNull(hostFragment, "$this$findNavController");
    // findNavController looks up from the dialog fragment to the navigation host and throws
    // IllegalStateException if it finds none.
    NavController controller = NavHostFragment.findNavController(hostFragment);
    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
    controller.navigate(R.id.action_contact_to_privacy, null, null);
    // The dialog is dismissed after navigate, and chatbot consent is left unchanged.
    dialog.dismiss();
  }
  
  public PrivacyLinkClickListener(ChatbotConsentDialog dialog) {
    this.dialog = dialog;
  }
}
