/*
 * FAQ preference tap: picks the online FAQ URL string when ConnectivityReceiver reports a
 * connection, and a bundled asset page otherwise. It then opens the result in a separate web view
 * titled with the contact_faq_text string. The choice is made anew on every tap, so a change in
 * connectivity between taps is picked up.
 */
package app.more.contact.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.preference.Preference;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.util.ConnectivityReceiver;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaqClickListener implements Preference.OnPreferenceClickListener {
  public final ContactFragment fragment;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    final ContactFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    String url;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    if (ConnectivityReceiver.isConnected(context)) {
      url = fragment.getString(R.string.contact_faq_url);
    } else {
      // Offline: fall back to the FAQ page bundled in the assets
      url = "file:///android_asset/faqs.data.html";
    }
    Intrinsics.checkNotNullExpressionValue(url, "if (ConnectivityReceiver\u2026e same name\n            }");
    String finalUrl = url;
    // This use case comes from the fragment's lazy holder, unlike the browser use case that the
    // other contact listeners get through getOpenInWebBrowserUseCase.
    OpenInSeparateWebViewUseCase webViewUseCase = (OpenInSeparateWebViewUseCase) fragment.openInSeparateWebViewUseCase.getValue();
    String title = fragment.getString(R.string.contact_faq_text);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.contact_faq_text)");
    Uri uri = Uri.parse(finalUrl);
    Intrinsics.checkNotNullExpressionValue(uri, "parse(finalUrl)");
    webViewUseCase.invoke(title, uri);
    return true;
  }
  
  public FaqClickListener(ContactFragment fragment) {
    this.fragment = fragment;
  }
}
