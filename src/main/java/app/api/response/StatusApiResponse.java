/*
 * Status-only response family in which no variant carries a body. NoContent (204) is the fixed
 * success; Forbidden, NotAcceptable, Conflict and InternalError (403, 406, 409, 500) are fixed
 * failures, each a singleton. UnknownSuccess/UnknownFailure cover any other code. Codes flow from
 * each constructor into the bases' statusCode, and isSuccess for every variant is delegated to
 * LpsLockerUtils.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;

public abstract class StatusApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // Delegated with the instance itself; no variant in this family overrides it.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends StatusApiResponse {
        /**
         * Set once from the subclass constructor; for the singletons it is fixed at 403, 406, 409
         * or 500.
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

    abstract public static class SuccessBase extends StatusApiResponse {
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
        /**
         * Holds the same value as the inherited statusCode; equals and hashCode use only this
         * field.
         */
        public final int status;

        public UnknownSuccess(int status) {
            super(status);
            this.status = status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StatusApiResponse.UnknownSuccess)) return false;
            UnknownSuccess that = (UnknownSuccess) other;
            // Example: new UnknownSuccess(202) equals another UnknownSuccess(202), but not
            // UnknownFailure(202), because of the type check.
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
            return "UnknownSuccess(statusCode=" + status + ")";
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
            if (!(other instanceof StatusApiResponse.UnknownFailure)) return false;
            UnknownFailure that = (UnknownFailure) other;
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

    public static final class NoContent extends SuccessBase {
        /**
         * Equality is by identity, since no equals is overridden; compare against INSTANCE.
         */
        public static final StatusApiResponse.NoContent INSTANCE = new StatusApiResponse.NoContent();

        public NoContent() {
            super(204);
        }
    }

    public static final class Forbidden extends FailureBase {
        public static final StatusApiResponse.Forbidden INSTANCE = new StatusApiResponse.Forbidden();

        public Forbidden() {
            super(403);
        }
    }

    public static final class NotAcceptable extends FailureBase {
        public static final StatusApiResponse.NotAcceptable INSTANCE = new StatusApiResponse.NotAcceptable();

        public NotAcceptable() {
            super(406);
        }
    }

    public static final class Conflict extends FailureBase {
        public static final StatusApiResponse.Conflict INSTANCE = new StatusApiResponse.Conflict();

        public Conflict() {
            super(409);
        }
    }

    public static final class InternalError extends FailureBase {
        /**
         * UnknownFailure(500) is a different, unequal variant with the same code as this
         * singleton.
         */
        public static final StatusApiResponse.InternalError INSTANCE = new StatusApiResponse.InternalError();

        public InternalError() {
            super(500);
        }
    }
}
