/*
 * Content observer that, on any change, drops the ConfigStore's cached value, bumps a shared
 * change counter and then notifies every registered listener. The first two steps hold the store's
 * lock object, while listener notification synchronizes on the store itself, a separate monitor.
 */
package app.measurement.event;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzep;

public final class ConfigContentObserver extends ContentObserver {

    public final ConfigStore store;

    public ConfigContentObserver(ConfigStore store) {
        // With a null handler, onChange is called directly on whatever thread delivers the
        // notification.
        super(null);
        this.store = store;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigStore configStore = this.store;
        Object lock = configStore.lock;
        synchronized(lock) {
            // Nulling the cache makes the next read reload the value.
            configStore.cachedValue = null;
            Counters.changeCount.incrementAndGet();
        }

        configStore = this.store;
        synchronized(configStore) {
            for (zzep listener : configStore.listeners) {
                listener.zza();
            }
        }
    }
}
