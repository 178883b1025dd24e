/*
 * Adapts an EAuthCallback, bound as the receiver at construction, into a two-argument Kotlin
 * function, so it can be passed wherever a Function2 taking a UserInfo and an EAuthError is
 * expected.
 */
package app.eauth;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EAuthCallbackAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        UserInfo userInfo = (UserInfo) p1;
        EAuthError eAuthError = (EAuthError) p2;
        RemoteEAuthDataSource.EAuthCallback receiver = (RemoteEAuthDataSource.EAuthCallback) (this.receiver);
        receiver.invoke(userInfo, eAuthError);
        // Returns Unit.INSTANCE because Function2 must yield an Object, while the callback's
        // invoke returns void according to the signature given to the constructor.
        return Unit.INSTANCE;
    }

    public EAuthCallbackAdapter(Object receiver) {
        super(2, receiver, RemoteEAuthDataSource.EAuthCallback.class, "invoke",
                "invoke(Lde/zaldelor/dhlpaket/base/userinfo/UserInfo;Lde/zaldelor/dhlpaket/base/EAuthError;)V", 0);
    }
}
