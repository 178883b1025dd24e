/*
 * Wraps a decoded JWT as a Token, exposing its expiry and issue instants through two lazily held
 * values and returning the encoded token from toString.
 */
package app.auth.token;

import com.auth0.jwt.interfaces.DecodedJWT;
import com.torvibex.welrario.lps.apiclient.token.Token;

import java.time.Instant;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.TokenTimestampProvider;

public final class JwtToken
implements Token {
    public final DecodedJWT decodedJwt;
    /**
     * Each timestamp is held in a kotlin Lazy; the getters read it through getValue and cast the
     * result to Instant.
     */
    public final Lazy expiresAtLazy$delegate;
    public final Lazy issuedAtLazy$delegate;

    public JwtToken(DecodedJWT decodedJWT, DefaultConstructorMarker defaultConstructorMarker) {
        this.decodedJwt = decodedJWT;
        this.expiresAtLazy$delegate = g0.i.e.u.p.G2(new TokenTimestampProvider(0, this));
        this.issuedAtLazy$delegate = g0.i.e.u.p.G2(new TokenTimestampProvider(1, this));
    }

    @Override
    public Instant getExpiresAt() {
        Object object = this.expiresAtLazy$delegate.getValue();
        return (Instant)object;
    }

    @Override
    public Instant getIssuedAt() {
        Object object = this.issuedAtLazy$delegate.getValue();
        return (Instant)object;
    }

    @Override
    public boolean isExpired(Instant instant) {
        // The comparison is strict, so a token whose expiry equals the given instant is not yet
        // expired, while one second later it is.
        return this.getExpiresAt().isBefore(instant);
    }

    @Override
    public String toString() {
        // Returns the original encoded token string held by the decoded JWT, not a readable form
        // of its claims.
        String string = this.decodedJwt.getToken();
        return string;
    }
}
