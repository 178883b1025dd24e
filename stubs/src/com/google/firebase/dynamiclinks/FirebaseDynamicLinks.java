// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served):
// no link service is reachable, so a lookup completes with the deep link that the opening intent
// carries under the service's extra (as the link service hands it to the app), or with no link (null).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        String link = intent.getStringExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link, 0, 0L, null));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        return Tasks.forResult(null);
    }
}
