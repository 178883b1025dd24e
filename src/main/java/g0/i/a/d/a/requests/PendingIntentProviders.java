/*
 * Static PendingIntentHolderProvider instance, which AssetPackComponent wraps in CachedProvider.
 */
package g0.i.a.d.a.requests;

public final class PendingIntentProviders {
    public static final PendingIntentHolderProvider pendingIntentFactory = new PendingIntentHolderProvider();
}
