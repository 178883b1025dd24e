/*
 * Koin definition body that returns one fixed string literal after null-checking the scope and the
 * parameters holder.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StringValueFactory extends Lambda implements Function2 {
    public static final StringValueFactory INSTANCE = new StringValueFactory();

    public StringValueFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // The literal is returned exactly as written, including its two \n characters, one between
        // the two parts and one at the end. Any change to a single character changes the value
        // every consumer of this definition receives.
        return "paAWmDhutjSEWmko/pOqjT08PHuC2Q+WkfYw6AT68SXjlOWRT2fHiAiS19xB+OAYY3iJIi+QFNFGfn+orI104uTWmvF8jnl/0+0eqiqHTYqTCqdsbL6y+W5v5+350UBkr86hMxiiOLGlwlIGk/pt2MZKcwPA5GJdxVzFgXr9wImk+S5GnqvFXBsS9zajjGU8Z6K2VYTlufMTAcll7MZOcRk7B1OKUHrl4TlZTmzQA+kbbgeZgXpchTmsKTqTwzgwM3G8RM+FJ4zYtbiF+zLfR9dEYSWE8pSvLXFKx9mrrEyFpsIW5QmmsVM7H6Kv/WzcioqseIkFjhYE9mt7/rvDPg==\nU2NhbmJvdFNESwpkZS5kaGwucGFrZXQqfGRlLmRldXRzY2hlcG9zdC5kaGwudGVzdHxkZS5kaGwucGFrZXQucHJvZHRlc3R8ZGUuZGhsLnBha2V0LmdpdHxkZS5kaGwucGFrZXQuaW50CjE3MDE1NjE1OTkKNTEyCjI=\n";
    }
}
