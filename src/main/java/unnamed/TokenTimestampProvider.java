package unnamed;

import app.auth.token.JwtToken;

import java.time.Instant;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy timestamps of a JwtToken: variant 0 the expiry ("exp"), variant 1 the issue time
 * ("iat") of the decoded JWT. A token without the claim gets Instant.EPOCH (so a token without
 * expiry counts as expired).
 */
public final class TokenTimestampProvider extends Lambda<Instant> implements Function0<Instant> {
    public final int variant;
    public final JwtToken token;

    public TokenTimestampProvider(int variant, JwtToken token) {
        super(0);
        this.variant = variant;
        this.token = token;
    }

    @Override
    public Instant invoke() {
        Date date = variant == 0 ? token.decodedJwt.getExpiresAt() : token.decodedJwt.getIssuedAt();
        return date == null ? Instant.EPOCH : date.toInstant();
    }
}
