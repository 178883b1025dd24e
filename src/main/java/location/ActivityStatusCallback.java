/*
 * Turns a zzac result into a call on the task object given at construction: only a zero status.e
 * reaches callback.a.u with Boolean.TRUE, while a null or nonzero status goes to callback.a.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzac;

import g0.i.a.b.i.i.c;

public final class ActivityStatusCallback extends c {
    public final g0.i.a.b.p.d callback;

    public ActivityStatusCallback(g0.i.a.b.p.d taskSource) {
        this.callback = taskSource;
    }

    @Override // g0.i.a.b.i.i.c
    public final void a_() {
    }

    @Override // g0.i.a.b.i.i.c
    public final void zza(zzac result) throws RemoteException {
        Status status = result.a;
        // A missing status is not treated as success: a Status with code 8 is built in its place
        // and sent down the failure path.
        if (status == null) {
            this.callback.a(new g0.i.a.b.e.j.a_2(new Status(8, "Got null status from location service")));
        } else if (status.e == 0) {
            this.callback.a.u(Boolean.TRUE);
        } else {
            this.callback.a(f0.e0.r.z(status));
        }
    }
}
