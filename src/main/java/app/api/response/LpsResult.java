/*
 * Closed set of results built from a locker reply, with every status code covered by some variant.
 * Under SuccessResult, Ok (200) holds the next LpsCommand and UnknownSuccess keeps any other code
 * with its raw body. Under FailureResult are BadRequest (400), Forbidden (403), NotFound (404) and
 * InternalServerError (500), which are shared singletons, and UnknownFailure, which holds any
 * other code. isSuccess goes through LpsLockerUtils rather than through the branch.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents all possible results based on the locker response. Even
 * responses which are not covered by the known status codes will be reported.
 */
public abstract class LpsResult implements ApiResponse {
    /**
     * Locker has responded to the command with the new command state for the current
     * BLE flow.
     * <p>
     * Status code: 200
     */
    public static final class Ok extends SuccessResult {
        /**
         * The command for the next step of the BLE flow; equality of two Ok results depends only
         * on it.
         */
        public final LpsCommand lpsCommand;

        public Ok(LpsCommand lpsCommand) {
            super(200);
            this.lpsCommand = lpsCommand;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Ok)) {
                return false;
            }
            Ok other = (Ok) o;
            if (!Intrinsics.areEqual(lpsCommand, other.lpsCommand)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Only the command feeds the hash, because the code is always 200; a null command
            // would fail here although equals tolerates it.
            return lpsCommand.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Ok(lpsCommand=").append(lpsCommand).append(')').toString();
        }
    }

    /**
     * Status code: 400
     */
    public static final class BadRequest extends FailureResult {
        /**
         * Fixed-code failures keep Object's identity equals, so matching must use these INSTANCE
         * objects, not new ones.
         */
        public static final BadRequest INSTANCE = new BadRequest();

        public BadRequest() {
            super(400);
        }
    }

    /**
     * Status code: 403
     */
    public static final class Forbidden extends FailureResult {
        public static final Forbidden INSTANCE = new Forbidden();

        public Forbidden() {
            super(403);
        }
    }

    /**
     * Status code: 404
     */
    public static final class NotFound extends FailureResult {
        public static final NotFound INSTANCE = new NotFound();

        public NotFound() {
            super(404);
        }
    }

    /**
     * Locker has responded with a status code that is not known.
     */
    public static final class UnknownFailure extends FailureResult {
        /**
         * Set to the same argument as FailureResult.statusCode, so both fields always hold one
         * value.
         */
        public final int statusCode;

        public UnknownFailure(int statusCode) {
            super(statusCode);
            this.statusCode = statusCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnknownFailure)) {
                return false;
            }
            UnknownFailure other = (UnknownFailure) o;
            // Equality and hashing use the code alone, so UnknownFailure(502) equals any other
            // UnknownFailure(502) and hashes to 502.
            return statusCode == other.statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }

        @Override
        public int hashCode() {
            return statusCode;
        }

        @Override
        public String toString() {
            return new StringBuilder("UnknownFailure(statusCode=").append(statusCode).append(')').toString();
        }
    }

    /**
     * Locker has responded with a status code that is not known, carrying the raw body.
     */
    public static final class UnknownSuccess extends SuccessResult {
        public final int statusCode;
        public final Object body;


        /**
         * The body is stored as given and may be null; equality checks the code first, then the
         * body through areEqual.
         */
        public UnknownSuccess(int statusCode, Object body) {
            super(statusCode);
            this.statusCode = statusCode;
            this.body = body;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnknownSuccess)) {
                return false;
            }
            UnknownSuccess other = (UnknownSuccess) o;
            if (statusCode != other.statusCode) {
                return false;
            }
            if (!Intrinsics.areEqual(body, other.body)) {
                return false;
            }
            return true;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }

        @Override
        public int hashCode() {
            // For example, code 204 with a null body hashes to 204 * 31 = 6324.
            int result = statusCode * 31;
            return result + (body == null ? 0 : body.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("UnknownSuccess(statusCode=").append(statusCode).append(", body=").append(body)
                    .append(')').toString();
        }
    }

    /**
     * Status code: 500
     */
    public static final class InternalServerError extends FailureResult {
        /**
         * Unlike the other fixed failures, this one covers a 500 code; it shares the same
         * identity-equality rule.
         */
        public static final InternalServerError INSTANCE = new InternalServerError();

        public InternalServerError() {
            super(500);
        }
    }

    /**
     * Base of Ok and UnknownSuccess, with a package-private constructor so direct subclasses stay
     * in this package.
     */
    public static abstract class SuccessResult extends LpsResult {
        public final int statusCode;

        SuccessResult(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Base of every failure variant; its code is fixed at construction.
     */
    public static abstract class FailureResult extends LpsResult {
        public final int statusCode;

        FailureResult(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Delegated to LpsLockerUtils, so the answer is not tied to SuccessResult or FailureResult
     * membership.
     */
    @Override
    public boolean isSuccess() {
        return LpsLockerUtils.isSuccessfulResponse(this);
    }
}
