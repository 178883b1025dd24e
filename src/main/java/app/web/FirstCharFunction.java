/*
 * Shared String-to-String function whose INSTANCE null-checks its argument and returns
 * g0.i.e.u.p.l1 applied to it with the arguments 0 and 1.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FirstCharFunction extends Lambda<String> implements Function1<String, String> {
    public static final FirstCharFunction INSTANCE = new FirstCharFunction();

    public FirstCharFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public String invoke(String it) {
        // A null string throws here instead of reaching l1.
        Intrinsics.checkNotNullParameter(it, "it");
        return g0.i.e.u.p.l1(it, 0, 1);
    }
}
