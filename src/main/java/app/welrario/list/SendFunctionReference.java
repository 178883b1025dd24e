package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to onSend on the view model passed in. Each call forwards once and returns Unit.
 */
public final class SendFunctionReference extends BoundReference implements Function0<Unit> {
    public SendFunctionReference(Object obj) {
        super(0, obj, WelrarioListViewModel.class, "onSend", "onSend()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ((WelrarioListViewModel) this.receiver).onSend();
        return Unit.INSTANCE;
    }
}
