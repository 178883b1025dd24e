/*
 * Response family for calls whose outcome is only a status code, with no body kept. NoContent
 * (204) is the success singleton, and NotFound (404) and Conflict (409) are the failure
 * singletons. UnknownSuccess/UnknownFailure record any other code. getStatusCode returns the
 * stored code, and isSuccess for every variant is delegated to LpsLockerUtils.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;

public abstract class PlainApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // Delegated with the instance itself; no variant in this family overrides it.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends PlainApiResponse {
        /**
         * Holds the code passed up by the subclass: 404, 409 or an unmapped failure code.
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

    abstract public static class SuccessBase extends PlainApiResponse {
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
         * No body is kept, so two instances are equal exactly when their codes match.
         */
        public final int status;

        public UnknownSuccess(int status) {
            super(status);
            this.status = status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlainApiResponse.UnknownSuccess)) return false;
            PlainApiResponse.UnknownSuccess that = (PlainApiResponse.UnknownSuccess) other;
            return status == that.status;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the code itself, so UnknownSuccess(202) hashes to 202.
            // UnknownFailure(202) does too, though the two are never equal because of the type
            // check.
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
            if (!(other instanceof PlainApiResponse.UnknownFailure)) return false;
            PlainApiResponse.UnknownFailure that = (PlainApiResponse.UnknownFailure) other;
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
         * The fixed-code variants compare by identity, since no equals is overridden; compare
         * against INSTANCE.
         */
        public static final PlainApiResponse.NoContent INSTANCE = new PlainApiResponse.NoContent();

        public NoContent() {
            super(204);
        }
    }

    public static final class NotFound extends FailureBase {
        public static final PlainApiResponse.NotFound INSTANCE = new PlainApiResponse.NotFound();

        public NotFound() {
            super(404);
        }
    }

    public static final class Conflict extends FailureBase {
        public static final PlainApiResponse.Conflict INSTANCE = new PlainApiResponse.Conflict();

        public Conflict() {
            super(409);
        }
    }
}
