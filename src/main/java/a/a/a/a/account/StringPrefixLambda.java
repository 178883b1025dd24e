/*
 * One-argument string function that returns the result of p.l1 called on its input with 0 and 1.
 */
package a.a.a.a.account;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringPrefixLambda extends Lambda<String> implements Function1<String, String> {
    /**
     * The class is stateless, so one shared instance is reused.
     */
    public static final StringPrefixLambda INSTANCE = new StringPrefixLambda();

    public StringPrefixLambda() {
        super(1);
    }

    @Override
    public String invoke(String it) {
        return p.l1(it, 0, 1);
    }
}
