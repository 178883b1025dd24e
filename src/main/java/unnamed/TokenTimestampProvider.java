package unnamed;

import app.auth.token.JwtToken;

import java.time.Instant;
import java.util.Date;

import kotlin.jvm.functions.Function0;

/**
 * Lazy source of a JwtToken timestamp: selector 0 gives the token's expiry ("exp"), 1 its issue
 * time ("iat"), each as an Instant (null when the claim is absent).
 */
public final class TokenTimestampProvider implements Function0<Instant> {
    private final int selector;
    private final JwtToken token;

    public TokenTimestampProvider(int selector, JwtToken token) {
        this.selector = selector;
        this.token = token;
    }

    @Override
    public Instant invoke() {
        Date date = selector == 0 ? token.decodedJwt.getExpiresAt() : token.decodedJwt.getIssuedAt();
        return date == null ? null : date.toInstant();
    }
}
