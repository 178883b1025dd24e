/*
 * Response family for token requests. UserTokenIssued holds one Token and TokensIssued an
 * access/refresh pair, both at code 200; NoContent (204) is a fixed success; and BadRequest,
 * Unauthorized and InternalServerError2 (400, 401, 500) are fixed failures. UnknownSuccess keeps
 * an unmapped code with its raw body, and UnknownFailure keeps only the code. The bases store the
 * code read by getStatusCode, and isSuccess for every variant is delegated to LpsLockerUtils.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import com.torvibex.welrario.lps.apiclient.token.Token;
import java.util.Objects;

public abstract class TokenApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // Delegated with the instance itself; no variant in this family overrides it, so a 200
        // token result and a 204 are judged by the same utility.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends TokenApiResponse {
        /**
         * Set once from the subclass constructor: 400, 401 or 500 for the singletons, or the
         * unmapped code for UnknownFailure.
         */
        public final int statusCode;

        public FailureBase(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    abstract public static class SuccessBase extends TokenApiResponse {
        public final int statusCode;

        public SuccessBase(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    public static final class UnknownSuccess extends SuccessBase {
        public final int status;
        /**
         * Raw body of an unmapped response, possibly null; null counts as 0 in hashCode and equals
         * another null.
         */
        public final Object body;

        public UnknownSuccess(int status, Object body) {
            super(status);
            this.status = status;
            this.body = body;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TokenApiResponse.UnknownSuccess)) return false;
            TokenApiResponse.UnknownSuccess that = (TokenApiResponse.UnknownSuccess) other;
            if ((status != that.status)) return false;
            if (!(Objects.equals(body, that.body))) return false;
            return true;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public int hashCode() {
            int res = 0;
            res = res * 31 + Integer.hashCode(status);
            // Example: status 202 with a null body gives 202, then 202*31 + 0 = 6262.
            res = res * 31 + (body != null ? body.hashCode() : 0);
            return res;
        }

        @Override
        public String toString() {
            return "UnknownSuccess(statusCode=" + status + ", body=" + body + ")";
        }
    }

    public static final class UnknownFailure extends FailureBase {
        public final int status;

        public UnknownFailure(int status) {
            super(status);
            this.status = status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TokenApiResponse.UnknownFailure)) return false;
            TokenApiResponse.UnknownFailure that = (TokenApiResponse.UnknownFailure) other;
            // Only the code decides equality, since UnknownFailure keeps no body.
            return status == that.status;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(status);
        }

        @Override
        public String toString() {
            return "UnknownFailure(statusCode=" + status + ")";
        }
    }

    public static final class UserTokenIssued extends SuccessBase {
        public final Token userToken;

        public UserTokenIssued(Token userToken) {
            // Always 200, so the status plays no part in equals; only the token is compared.
            super(200);
            this.userToken = userToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TokenApiResponse.UserTokenIssued)) return false;
            TokenApiResponse.UserTokenIssued that = (TokenApiResponse.UserTokenIssued) other;
            if (!(Objects.equals(userToken, that.userToken))) return false;
            return true;
        }

        public int hashCode() {
            int res = 0;
            // userToken must be non-null here. It is dereferenced directly, so hashing an instance
            // built with null throws NullPointerException, although equals accepts null.
            res = res * 31 + userToken.hashCode();
            return res;
        }

        @Override
        public String toString() {
            return "UserTokenIssued(userToken=" + userToken + ")";
        }
    }

    public static final class TokensIssued extends SuccessBase {
        public final Token accessToken;
        public final Token refreshToken;

        public TokensIssued(Token accessToken, Token refreshToken) {
            // Fixed at 200 like UserTokenIssued; the two are told apart only by type.
            super(200);
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TokenApiResponse.TokensIssued)) return false;
            TokenApiResponse.TokensIssued that = (TokenApiResponse.TokensIssued) other;
            // Both tokens must match in position, so a pair with access and refresh swapped is not
            // equal.
            if (!(Objects.equals(accessToken, that.accessToken))) return false;
            if (!(Objects.equals(refreshToken, that.refreshToken))) return false;
            return true;
        }

        public int hashCode() {
            int res = 0;
            // Both tokens must be non-null. Example: with hashes 1 for access and 2 for refresh,
            // the result is 1*31 + 2 = 33; swapping them gives 2*31 + 1 = 63.
            res = res * 31 + accessToken.hashCode();
            res = res * 31 + refreshToken.hashCode();
            return res;
        }

        @Override
        public String toString() {
            return "TokensIssued(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")";
        }
    }

    public static final class NoContent extends SuccessBase {
        /**
         * The fixed-code variants compare by identity, since no equals is overridden; compare
         * against INSTANCE.
         */
        public static final TokenApiResponse.NoContent INSTANCE = new TokenApiResponse.NoContent();

        public NoContent() {
            super(204);
        }
    }

    public static final class BadRequest extends FailureBase {
        public static final TokenApiResponse.BadRequest INSTANCE = new TokenApiResponse.BadRequest();

        public BadRequest() {
            super(400);
        }
    }

    public static final class Unauthorized extends FailureBase {
        public static final TokenApiResponse.Unauthorized INSTANCE = new TokenApiResponse.Unauthorized();

        public Unauthorized() {
            super(401);
        }
    }

    public static final class InternalServerError2 extends FailureBase {
        /**
         * Uses 500; UnknownFailure(500) would be a separate, unequal variant with the same code.
         */
        public static final TokenApiResponse.InternalServerError2 INSTANCE = new TokenApiResponse.InternalServerError2();

        public InternalServerError2() {
            super(500);
        }
    }
}
