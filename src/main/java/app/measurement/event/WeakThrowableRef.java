/*
 * Weakly holds a Throwable as a key compared by identity and registers it with a queue, so
 * clearing can be observed.
 */
package app.measurement.event;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakThrowableRef extends WeakReference<Throwable> {

    public final int identityHash;

    public WeakThrowableRef(Throwable referent, ReferenceQueue<Throwable> q) {
        super(referent, q);
        // Taken while the referent is live, so hashCode stays the same after the collector clears
        // it.
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || (o.getClass() != WeakThrowableRef.class)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        WeakThrowableRef idKey = (WeakThrowableRef) o;
        // Equal only when both hold the same object; once both are cleared, get() is null on each
        // and equal stored hashes decide.
        return this.identityHash == idKey.identityHash && this.get() == idKey.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
