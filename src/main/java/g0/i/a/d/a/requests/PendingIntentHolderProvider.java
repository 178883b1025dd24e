/*
 * Each a() call returns a new, empty PendingIntentHolder; AssetPackComponent wraps this provider
 * in CachedProvider.
 */
package g0.i.a.d.a.requests;

import com.google.android.play.core.internal.cn;

public final class PendingIntentHolderProvider implements cn {
    @Override
    public final Object a() {
        return new PendingIntentHolder();
    }
}
