/*
 * Response family with three fixed outcomes: NoContent (204) is the only fixed success, and
 * Forbidden (403) and NotAcceptable (406) are the fixed failures. UnknownSuccess keeps both code
 * and raw body, while UnknownFailure keeps only the code. The abstract bases hold the code
 * returned by getStatusCode, and isSuccess for every variant is delegated to LpsLockerUtils with
 * the instance itself.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import java.util.Objects;

public abstract class SealedApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // No variant in this family overrides this, so all success decisions come from
        // LpsLockerUtils.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends SealedApiResponse {
        public final int statusCode;

        public FailureBase(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    abstract public static class SuccessBase extends SealedApiResponse {
        public final int statusCode;

        public SuccessBase(int statusCode) {
            // Receives 204 from NoContent or the unmapped code from UnknownSuccess.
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
         * Raw body of an unmapped response, possibly null. It is compared with Objects.equals and
         * counts as 0 in hashCode when null.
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
            if (!(other instanceof SealedApiResponse.UnknownSuccess)) return false;
            UnknownSuccess that = (UnknownSuccess) other;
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
            // Example: status 200 with a null body gives 200, then 200*31 + 0 = 6200.
            res = res * 31 + Integer.hashCode(status);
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
            if (!(other instanceof SealedApiResponse.UnknownFailure)) return false;
            UnknownFailure that = (UnknownFailure) other;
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

    public static final class NoContent extends SuccessBase {
        /**
         * Equality is by identity, since no equals is overridden; compare against INSTANCE.
         */
        public static final SealedApiResponse.NoContent INSTANCE = new SealedApiResponse.NoContent();

        public NoContent() {
            super(204);
        }
    }

    public static final class Forbidden extends FailureBase {
        public static final SealedApiResponse.Forbidden INSTANCE = new SealedApiResponse.Forbidden();

        public Forbidden() {
            super(403);
        }
    }

    public static final class NotAcceptable extends FailureBase {
        public static final SealedApiResponse.NotAcceptable INSTANCE = new SealedApiResponse.NotAcceptable();

        public NotAcceptable() {
            super(406);
        }
    }
}
