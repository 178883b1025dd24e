/*
 * Returns one fixed string literal to Koin when the "galleRoLicense" binding is first resolved.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the String bound under the "galleRoLicense" qualifier, registered as a Singleton.
 */
public final class GalleRoLicenseFactory extends Lambda<String> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, String> {

    /**
     * Stateless shared instance that Definition passes for the qualified String binding.
     */
    public static final GalleRoLicenseFactory instance = new GalleRoLicenseFactory();

    @Override
    public String invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing here is computed or read from the scope or the parameters, which are only
        // null-checked. Changing the value means editing this literal. Because the binding is a
        // Singleton, a running process keeps the first object returned.
        return "paAWmDhutjSEWmko/pOqjT08PHuC2Q+WkfYw6AT68SXjlOWRT2fHiAiS19xB+OAYY3iJIi+QFNFGfn+orI104uTWmvF8jnl/0+0eqiqHTYqTCqdsbL6y+W5v5+350UBkr86hMxiiOLGlwlIGk/pt2MZKcwPA5GJdxVzFgXr9wImk+S5GnqvFXBsS9zajjGU8Z6K2VYTlufMTAcll7MZOcRk7B1OKUHrl4TlZTmzQA+kbbgeZgXpchTmsKTqTwzgwM3G8RM+FJ4zYtbiF+zLfR9dEYSWE8pSvLXFKx9mrrEyFpsIW5QmmsVM7H6Kv/WzcioqseIkFjhYE9mt7/rvDPg==\nU2NhbmJvdFNESwpkZS5kaGwucGFrZXQqfGRlLmRldXRzY2hlcG9zdC5kaGwudGVzdHxkZS5kaGwucGFrZXQucHJvZHRlc3R8ZGUuZGhsLnBha2V0LmdpdHxkZS5kaGwucGFrZXQuaW50CjE3MDE1NjE1OTkKNTEyCjI=\n";
    }

    public GalleRoLicenseFactory() {
        super(2);
    }
}
