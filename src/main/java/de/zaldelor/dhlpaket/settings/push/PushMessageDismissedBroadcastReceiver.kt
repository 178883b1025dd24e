package de.zaldelor.dhlpaket.settings.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.push.settings.PushMessageNotifier

/**
 * Receives the delete intent of a push notification (extra "message_id") and forgets that message,
 * so the group summary counts only the notifications still shown.
 */
class PushMessageDismissedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("message_id")) {
            PushMessageNotifier.activeNotifications.remove(intent.getIntExtra("message_id", 0))
        }
    }
}
