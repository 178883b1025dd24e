/*
 * Chat preference tap: passes the fragment, the chat title resource and a ChatLaunchAction to
 * LazyFactory.launchFeature, which receives the action to run; that action then asks for consent
 * or opens the chat.
 */
package app.more.contact.listeners;

import androidx.preference.Preference;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;

import app.info.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements Preference.OnPreferenceClickListener {
  public final ContactFragment fragment;
  
  @Override
  public final boolean onPreferenceClick(Preference it) {
    ContactFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    LazyFactory.launchFeature(fragment, R.string.chat, new ChatLaunchAction(fragment));
    // Returning true consumes the click whatever launchFeature does with the action.
    return true;
  }
  
  public ChatClickListener(ContactFragment fragment) {
    this.fragment = fragment;
  }
}
