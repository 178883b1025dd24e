package app.welrario.list;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the list's bound method references (compiled as subclasses of
 * kotlin.jvm.internal.FunctionReferenceImpl, whose raw Function supertype javac does not accept
 * next to Function0&lt;Unit&gt;/Function1&lt;T, Unit&gt;): the arity and the bound receiver the
 * reference calls; owner, name and signature only describe the referenced method.
 */
public abstract class BoundReference extends Lambda<kotlin.Unit> {
    protected final Object receiver;

    protected BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
