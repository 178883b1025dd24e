/*
 * Implements zzhs by forwarding every call to a MeasurementBackend. Event logging and the
 * user-property, conditional-property and listener-add calls go straight to the backend. Writes
 * such as begin, end, set and clear are queued as tasks on the backend's executor and return at
 * once. Setting an interceptor and removing a listener first call the backend's service on the
 * calling thread, and queue a task only if no service exists or that call throws. Getters queue a
 * task that fills a BlockingResult and then block the caller for a bounded wait.
 */
package app.info.measurement;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.measurement.internal.zzgp;
import com.google.android.gms.measurement.internal.zzgq;
import com.google.android.gms.measurement.internal.zzhs;

import app.measurement.event.BlockingResult;
import app.measurement.event.ClearConditionalUserPropertyTask;
import app.measurement.event.EventInterceptorProxy;
import app.measurement.event.GetAppInstanceIdTask;
import app.measurement.event.GetCurrentScreenClassTask;
import app.measurement.event.GetCurrentScreenNameTask;
import app.measurement.event.GetGmpAppIdTask;
import app.measurement.event.GetLongTask;
import app.measurement.event.GetTypedValueTask;
import app.measurement.event.BeginEventTask;
import app.measurement.event.EndEventTask;
import app.measurement.event.MeasurementBackend;
import app.measurement.event.MeasurementEventListener;
import app.measurement.event.SetConditionalUserPropertyTask;
import app.measurement.event.SetEventInterceptorTask;
import app.measurement.event.UnregisterListenerTask;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class EventBridge implements zzhs {
    public final MeasurementBackend measurement;

    public EventBridge(MeasurementBackend measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void zza(String string, String string2, Bundle bundle) {
        // Passes null as the timestamp and true for the fifth flag. zzb instead passes the
        // caller's time with that flag set to false.
        this.measurement.logEventInternal(string, string2, bundle, true, true, null);
    }

    @Override
    public final void zzb(String string, String string2, Bundle bundle, long l) {
        this.measurement.logEventInternal(string, string2, bundle, true, false, l);
    }

    @Override
    public final Map<String, Object> zzc(String string, String string2, boolean bl) {
        return this.measurement.getUserProperties(string, string2, bl);
    }

    @Override
    public final void zzd(zzgp zzgp2) {
        MeasurementBackend measurement = this.measurement;
        // One proxy wraps the interceptor and is used by both the direct call and the fallback
        // task.
        EventInterceptorProxy interceptor = new EventInterceptorProxy(zzgp2);
        // With no service, the call skips straight to the executor task.
        if (measurement.service != null) {
            try {
                measurement.service.setEventInterceptor(interceptor);
                // A successful direct call returns here, so no task is queued.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.logTag, "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Fall back to the measurement executor.
        SetEventInterceptorTask task = new SetEventInterceptorTask(measurement, interceptor);
        measurement.executor.execute(task);
    }

    @Override
    public final void zze(zzgq zzgq2) {
        // Adding goes straight to the backend. Removal in zzf does its own lookup over the
        // backend's listener list.
        this.measurement.addListener(zzgq2);
    }

    @Override
    public final void zzf(zzgq zzgq2) {
        MeasurementBackend measurement = this.measurement;
        // A null listener fails with NullPointerException before the lock is taken.
        Objects.requireNonNull(zzgq2, "null reference");
        MeasurementEventListener listener;
        // The scan and the removal both run under the list's lock, so no concurrent change can
        // shift indexes between them. Only the first pair whose key equals the argument is
        // removed.
        synchronized (measurement.listeners) {
            Pair pair = null;
            for (int index = 0; index < measurement.listeners.size(); index++) {
                if (zzgq2.equals(measurement.listeners.get(index).first)) {
                    pair = measurement.listeners.get(index);
                    break;
                }
            }
            // A listener that is not registered only logs a warning, so a second removal of the
            // same listener changes nothing.
            if (pair == null) {
                Log.w(measurement.logTag, "OnEventListener had not been registered.");
                return;
            }
            measurement.listeners.remove(pair);
            listener = (MeasurementEventListener) pair.second;
        }
        // The service call runs outside the lock and uses the stored wrapper, the pair's second
        // element, rather than the caller's object.
        if (measurement.service != null) {
            try {
                measurement.service.unregisterOnMeasurementEventListener(listener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.logTag,
                        "Failed to unregister event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Fall back to the measurement executor.
        UnregisterListenerTask task = new UnregisterListenerTask(measurement, listener);
        measurement.executor.execute(task);
    }

    @Override
    public final String zzg() {
        MeasurementBackend measurement = this.measurement;
        BlockingResult result = new BlockingResult();
        measurement.executor.execute(new GetCurrentScreenNameTask(measurement, result));
        // The caller blocks until the task fills the result or the bound of 500 given to
        // awaitString runs out.
        return result.awaitString(500L);
    }

    @Override
    public final String zzh() {
        MeasurementBackend measurement = this.measurement;
        BlockingResult result = new BlockingResult();
        measurement.executor.execute(new GetCurrentScreenClassTask(measurement, result));
        return result.awaitString(500L);
    }

    @Override
    public final String zzi() {
        MeasurementBackend measurement = this.measurement;
        BlockingResult result = new BlockingResult();
        measurement.executor.execute(new GetGmpAppIdTask(measurement, result));
        // This lookup waits with a bound of 50, a tenth of the bound used by the other string
        // getters.
        return result.awaitString(50L);
    }

    @Override
    public final String zzj() {
        MeasurementBackend measurement = this.measurement;
        BlockingResult result = new BlockingResult();
        measurement.executor.execute(new GetAppInstanceIdTask(measurement, result));
        return result.awaitString(500L);
    }

    @Override
    public final long zzk() {
        MeasurementBackend measurement = this.measurement;
        BlockingResult result = new BlockingResult();
        measurement.executor.execute(new GetLongTask(measurement, result));
        Long value = BlockingResult.extract(result.awaitResult(500L), Long.class);
        // Without a value from the backend, a locally generated one is used.
        return value == null ? new Random(System.nanoTime() ^ measurement.clock.currentTimeMillis()).nextLong() + ++measurement.sequence : value.longValue();
    }

    @Override
    public final void zzl(String string) {
        MeasurementBackend measurement = this.measurement;
        // Queues the name and returns before the task runs. zzm queues the matching end task the
        // same way.
        measurement.executor.execute(new BeginEventTask(measurement, string));
    }

    @Override
    public final void zzm(String string) {
        MeasurementBackend measurement = this.measurement;
        measurement.executor.execute(new EndEventTask(measurement, string));
    }

    @Override
    public final void zzn(Bundle bundle) {
        MeasurementBackend measurement = this.measurement;
        // Like the clear call below, this queues the work and returns nothing to the caller.
        measurement.executor.execute(new SetConditionalUserPropertyTask(measurement, bundle));
    }

    @Override
    public final void zzo(String string, String string2, Bundle bundle) {
        MeasurementBackend measurement = this.measurement;
        measurement.executor.execute(new ClearConditionalUserPropertyTask(measurement, string, string2, bundle));
    }

    @Override
    public final List<Bundle> zzp(String string, String string2) {
        // This query and zzq call the backend directly instead of going through the executor and a
        // BlockingResult.
        return this.measurement.getConditionalUserProperties(string, string2);
    }

    @Override
    public final int zzq(String string) {
        return this.measurement.getMaxUserProperties(string);
    }

    @Override
    public final Object zzr(int n) {
        MeasurementBackend measurement = this.measurement;
        BlockingResult result = new BlockingResult();
        measurement.executor.execute(new GetTypedValueTask(measurement, result, n));
        // This getter has the longest wait bound, 15000, and passes Object.class to extract rather
        // than a narrower type.
        return BlockingResult.extract(result.awaitResult(15000L), Object.class);
    }
}
