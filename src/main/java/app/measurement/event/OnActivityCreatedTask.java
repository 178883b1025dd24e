/*
 * Task that forwards an activity-created callback to the owner's host service. It wraps the
 * activity in an ObjectHolder and passes the task's callbackId. Before the call, the extras are
 * filtered. A non-null extras bundle is replaced by a fresh bundle that holds at most the screen
 * service entry, and null extras stay null. The service is looked up when the task runs, not when
 * it is built.
 */
package app.measurement.event;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzq;

import java.util.Objects;

import app.dynamic.ObjectHolder;

public final class OnActivityCreatedTask extends BaseTask {

    public final ActivityOwner owner;
    public final Bundle extras;
    public final Activity activity;

    public OnActivityCreatedTask(ActivityOwner owner, Bundle extras, Activity activity) {
        // The owner's host is what BaseTask receives, and run later reads the service from it.
        super(owner.host, true);
        this.owner = owner;
        this.extras = extras;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        Bundle castedExtras;

        // Only the screen service bundle is passed on to the service.
        if (this.extras != null) {
            castedExtras = new Bundle();

            if (this.extras.containsKey("com.google.app_measurement.screen_service")) {
                Object object = this.extras.get("com.google.app_measurement.screen_service");
                // A value under the key that is not a Bundle is dropped. For example, extras whose
                // screen_service entry is a String yield an empty, non-null bundle.
                if (object instanceof Bundle) {
                    castedExtras.putBundle("com.google.app_measurement.screen_service", (Bundle) object);
                }
            }
        } else {
            castedExtras = null;
        }

        zzq service = owner.host.service;
        // Throws NullPointerException if the host has no service yet.
        Objects.requireNonNull(service, "null reference");

        Activity activity1 = activity;
        service.onActivityCreated(new ObjectHolder<>(activity1), castedExtras, this.callbackId);
    }
}
