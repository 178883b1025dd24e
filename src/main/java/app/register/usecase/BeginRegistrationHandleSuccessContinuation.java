/*
 * Continuation object that carries the suspended state of BeginRegistrationUseCase.process between
 * resumptions; resuming it calls process again, passing itself.
 */
package app.register.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Erfolgsfall
 *
 * @see [BeginRegistrationUseCase]
 */

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.BeginRegistrationUseCase", f = "BeginRegistrationUseCase.kt", l = {55}, m = "handleSuccess")
public final class BeginRegistrationHandleSuccessContinuation extends ContinuationImpl {
    // Slots where process can keep its values across a suspension; this class only holds them.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object result;
    public int label;
    public final BeginRegistrationUseCase useCase;

    public BeginRegistrationHandleSuccessContinuation(BeginRegistrationUseCase beginRegistrationUseCase, Continuation<? super BeginRegistrationHandleSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = beginRegistrationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so process continues from the
        // saved label with this object rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.process(null, null, null, null, null, null, null, this);
    }
}
