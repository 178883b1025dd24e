/*
 * Mutable holder whose PendingIntent stays null until something assigns it.
 */
package g0.i.a.d.a.requests;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public PendingIntent pendingIntent;
}
