/*
 * Adapts a caller's onResult callback into a three-argument suspend lambda that takes an error
 * text and a RegistrationError2. Each invoke call creates a new instance with the same callback
 * and PeerDeviceRegisterConfig, stores the two arguments in text and info, and runs invokeSuspend
 * immediately. There a null text is replaced by the config's defaultErrorMsg, and the message is
 * then passed to onResult together with the unchanged error.
 */
package app.register.usecase;

import app.registration.model.RegistrationError2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A RegisterByPeerDeviceUseCase continuation that forwards the received error text,
 * or the configured default text if there is none, together with the error to [onResult].
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterByPeerDeviceUseCase$invoke$2", f = "RegisterByPeerDeviceUseCase.kt",
        l = {}, m = "invokeSuspend")
public final class PeerDeviceRegisterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Spread parameters
    public Object text;

    public Object info;

    public final Function2<String, RegistrationError2, Unit> onResult;
    // The config constructor rejects a null defaultErrorMsg, so the fallback never yields null.
    // When bit 0x4 of its n argument is set, for example n = 4, the resource error string replaces
    // the given text.
    public final PeerDeviceRegisterConfig errorConfig;

    public PeerDeviceRegisterContinuation(final Function2<? super String, ? super RegistrationError2, Unit> f, final PeerDeviceRegisterConfig errorConfig, final Continuation<? super PeerDeviceRegisterContinuation> d) {
        super(3, (Continuation)d);
        this.onResult = (Function2<String, RegistrationError2, Unit>)f;
        this.errorConfig = errorConfig;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PeerDeviceRegisterContinuation peerDeviceRegisterContinuation = new PeerDeviceRegisterContinuation(this.onResult, this.errorConfig, (Continuation)o3);
        // A null o survives this cast, which is why invokeSuspend checks for null.
        peerDeviceRegisterContinuation.text = (String)o;
        peerDeviceRegisterContinuation.info = (RegistrationError2)o2;
        return peerDeviceRegisterContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        g0.i.e.u.p.z4(o);
        final String s = (String)this.text;
        final RegistrationError2 registrationError = (RegistrationError2)this.info;
        final Function2 onResult = this.onResult;
        String defaultErrorMsg = s;
        // Only null falls back, so an empty text is forwarded as it is.
        if (s == null) {
            defaultErrorMsg = this.errorConfig.defaultErrorMsg;
        }
        onResult.invoke(defaultErrorMsg, registrationError);
        return Unit.INSTANCE;
    }
}
