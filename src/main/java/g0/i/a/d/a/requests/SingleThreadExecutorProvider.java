/*
 * Each a() call creates a new single-thread ExecutorService using ThreadFactories.threadFactory;
 * AssetPackComponent wraps this provider in CachedProvider.
 */
package g0.i.a.d.a.requests;

import com.google.android.play.core.internal.cn;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements cn {
    @Override
    public final Object a() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(ThreadFactories.threadFactory);
        Objects.requireNonNull(newSingleThreadExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return newSingleThreadExecutor;
    }
}
