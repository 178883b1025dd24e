/*
 * Records suppressed throwables in a map instead of calling Throwable.addSuppressed, keeping one
 * list per throwable. Map keys are WeakInfo objects tied to a reference queue. Each call first
 * removes entries whose keys the queue reports as cleared, then finds or creates the list for the
 * throwable and appends to it.
 */
package app.measurement.event;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class ReferenceSuppressionStrategy extends SuppressionStrategy {

    public final ThrowableCache cache;

    public ReferenceSuppressionStrategy() {
        this.cache = new ThrowableCache();
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        // This rejects self-suppression, the same rule Throwable.addSuppressed enforces.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else {
            ThrowableCache throwableCache = this.cache;

            // Drop entries whose throwables have been collected.
            ReferenceQueue<Throwable> queue = throwableCache.queue;
            while (true) {
                Reference reference = queue.poll();
                if (reference == null) {
                    break;
                }
                throwableCache.map.remove(reference);
                queue = throwableCache.queue;
            }

            // The lookup key is built with a null queue. Only the key actually stored by
            // putIfAbsent is registered with the queue, so purging can find it.
            WeakInfo key = new WeakInfo(throwable, null);

            List list = (List) throwableCache.map.get(key);
            if (list == null) {
                list = new Vector<>(2);
                // putIfAbsent settles a race between callers. If another caller stored a list
                // first, that list is used and this one is discarded, so no suppressed throwable
                // is lost.
                List existing = (List) throwableCache.map.putIfAbsent(new WeakInfo(throwable, throwableCache.queue), list);
                if (existing != null) {
                    list = existing;
                }
            }
            // Vector's add is synchronized, so concurrent appends to a shared list are serialized.
            list.add(suppressed);
        }
    }
}
