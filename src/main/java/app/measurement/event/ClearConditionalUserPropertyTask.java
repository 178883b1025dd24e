/*
 * Queued task that asks the host's measurement service to clear the conditional user property
 * identified by name and origin, passing params along. The service is read from the host only when
 * run executes.
 */
package app.measurement.event;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzq;

import java.util.Objects;

public final class ClearConditionalUserPropertyTask extends BaseTask {

    public final MeasurementHost host;
    public final String name;
    public final String origin;
    public final Bundle params;

    public ClearConditionalUserPropertyTask(MeasurementHost host, String name, String origin, Bundle params) {
        super(host, true);
        this.host = host;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void run() throws RemoteException {
        zzq service = host.service;
        // Throws NullPointerException if the host has no service set at the time the task runs.
        Objects.requireNonNull(service, "null reference");
        service.clearConditionalUserProperty(name, origin, params);
    }
}
