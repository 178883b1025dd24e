/*
 * Holds one static SingleThreadExecutorProvider, which AssetPackComponent wraps in CachedProvider.
 */
package g0.i.a.d.a.requests;

public final class ExecutorServiceProviders {
    public static final SingleThreadExecutorProvider singleThreadExecutorProvider = new SingleThreadExecutorProvider();
}
