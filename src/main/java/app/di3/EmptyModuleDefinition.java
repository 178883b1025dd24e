package app.di3;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Module body that registers nothing. It only casts the receiver and returns Unit, so the module
 * stays empty.
 */
public final class EmptyModuleDefinition extends l implements Function1 {
    public static final EmptyModuleDefinition INSTANCE = new EmptyModuleDefinition();

    public EmptyModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) receiver;
        k.f(module, "$this$module");
        return Unit.INSTANCE;
    }
}
