/*
 * Immutable value pairing an auth token string with its validUntil string. Both fields are
 * required, and equality, hashing and the text form all use both.
 */
package app.registration.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthToken2 {
    public final String authToken;
    public final String validUntil;

    /**
     * Intrinsics.checkNotNullParameter throws if either argument is null, so hashCode below can
     * call hashCode on both fields without guarding.
     */
    public AuthToken2(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "authToken");
        Intrinsics.checkNotNullParameter(str2, "validUntil");
        this.authToken = str;
        this.validUntil = str2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthToken2)) {
            return false;
        }
        AuthToken2 authToken2 = (AuthToken2) obj;
        if (!Intrinsics.areEqual(this.authToken, authToken2.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validUntil, authToken2.validUntil)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.authToken.hashCode();
        // This is the usual 31-multiplier combination, authToken's hash times 31 plus validUntil's
        // hash; int overflow simply wraps.
        return this.validUntil.hashCode() + (hashCode * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is "AuthToken", without the 2 in the class name.
        sb.append("AuthToken(authToken=");
        sb.append(this.authToken);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        sb.append(')');
        return sb.toString();
    }
}
