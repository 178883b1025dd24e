/*
 * Wraps a String-consuming block as an untyped one-argument Kotlin function: each call casts its
 * argument to String, passes it on and returns Unit.
 */
package app.logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringConsumer extends Lambda implements Function1 {
    public final Function1<String, Unit> block;

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        block.invoke(s);
        return Unit.INSTANCE;
    }

    public StringConsumer(Function1<? super String, Unit> block) {
        super(1);
        this.block = (Function1<String, Unit>) block;
    }
}
