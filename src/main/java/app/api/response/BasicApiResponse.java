/*
 * Models an API outcome as a family of response types. Abstract success and failure bases store
 * the HTTP status code. Ok, Forbidden and NotAcceptable are fixed-code singletons, and
 * UnknownSuccess/UnknownFailure carry any other code. Every variant answers getStatusCode, and
 * isSuccess for all of them comes from a shared utility, so callers branch on the concrete type or
 * on the code.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import java.util.Objects;

public abstract class BasicApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // The decision is delegated to LpsLockerUtils with this instance; no variant in this
        // family overrides it.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends BasicApiResponse {
        /**
         * Set once by the subclass constructor: 403 or 406 for the singletons, or the unmapped
         * code for UnknownFailure.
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

    abstract public static class SuccessBase extends BasicApiResponse {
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
         * Holds the same value as the inherited statusCode; equals, hashCode and toString read
         * this field.
         */
        public final int status;
        public final Object body;

        public UnknownSuccess(int status, Object body) {
            super(status);
            this.status = status;
            this.body = body;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BasicApiResponse.UnknownSuccess)) return false;
            BasicApiResponse.UnknownSuccess that = (BasicApiResponse.UnknownSuccess) other;
            if ((status != that.status)) return false;
            // Bodies are compared with Objects.equals, so two null bodies count as equal.
            if (!(Objects.equals(body, that.body))) return false;
            return true;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public int hashCode() {
            // Example: status 201 with a null body gives 201, then 201*31 + 0 = 6231.
            int res = 0;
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
            if (!(other instanceof BasicApiResponse.UnknownFailure)) return false;
            BasicApiResponse.UnknownFailure that = (BasicApiResponse.UnknownFailure) other;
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

    public static final class Ok extends SuccessBase {
        /**
         * The fixed-code variants do not override equals, so they compare by identity; compare
         * against INSTANCE rather than against freshly built objects.
         */
        public static final BasicApiResponse.Ok INSTANCE = new BasicApiResponse.Ok();

        public Ok() {
            super(200);
        }
    }

    public static final class Forbidden extends FailureBase {
        public static final BasicApiResponse.Forbidden INSTANCE = new BasicApiResponse.Forbidden();

        public Forbidden() {
            super(403);
        }
    }

    public static final class NotAcceptable extends FailureBase {
        public static final BasicApiResponse.NotAcceptable INSTANCE = new BasicApiResponse.NotAcceptable();

        public NotAcceptable() {
            super(406);
        }
    }
}
