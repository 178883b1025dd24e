/*
 * Response family for transaction calls. Ok pairs a long transaction id with an LpsCommand at code
 * 200, and Forbidden, NotFound and NotAcceptable are 403, 404 and 406 singletons. UnknownSuccess
 * (code plus raw body) and UnknownFailure (code only) cover any other status. Codes pass from each
 * constructor to the abstract bases for getStatusCode, and isSuccess for every variant is
 * delegated to LpsLockerUtils.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import java.util.Objects;

public abstract class TransactionApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // Delegated with the instance itself; no variant in this family overrides it.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends TransactionApiResponse {
        /**
         * Set once from the subclass constructor: 403, 404 or 406 for the singletons, or the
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

    abstract public static class SuccessBase extends TransactionApiResponse {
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
         * Raw body of an unmapped response, possibly null; it is compared with Objects.equals and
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
            if (!(other instanceof TransactionApiResponse.UnknownSuccess)) return false;
            TransactionApiResponse.UnknownSuccess that = (TransactionApiResponse.UnknownSuccess) other;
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
            // Example: status 201 with a null body gives 201, then 201*31 + 0 = 6231.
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
            if (!(other instanceof TransactionApiResponse.UnknownFailure)) return false;
            TransactionApiResponse.UnknownFailure that = (TransactionApiResponse.UnknownFailure) other;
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
         * Primitive long, so it is never null and is compared with == in equals.
         */
        public final long transactionId;
        public final LpsCommand lpsCommand;

        public Ok(long transactionId, LpsCommand lpsCommand) {
            // Ok always reports 200; equality rests on the id and command alone.
            super(200);
            this.transactionId = transactionId;
            this.lpsCommand = lpsCommand;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TransactionApiResponse.Ok)) return false;
            TransactionApiResponse.Ok that = (TransactionApiResponse.Ok) other;
            // The id is checked first, so two results with the same command but different ids are
            // unequal.
            if (!(transactionId == that.transactionId)) return false;
            if (!(Objects.equals(lpsCommand, that.lpsCommand))) return false;
            return true;
        }

        public int hashCode() {
            int res = 0;
            // Long.hashCode XORs the high and low 32 bits. For id 5 that gives 5, and the result
            // is 5*31 + h = 155 + h, where h is the command's hash. lpsCommand must be non-null
            // here, though equals tolerates null.
            res = res * 31 + Long.hashCode(transactionId);
            res = res * 31 + lpsCommand.hashCode();
            return res;
        }

        @Override
        public String toString() {
            return "Ok(transactionId=" + transactionId + ", lpsCommand=" + lpsCommand + ")";
        }
    }

    public static final class Forbidden extends FailureBase {
        public static final TransactionApiResponse.Forbidden INSTANCE = new TransactionApiResponse.Forbidden();

        public Forbidden() {
            super(403);
        }
    }

    public static final class NotFound extends FailureBase {
        /**
         * The fixed-code variants compare by identity, since no equals is overridden; compare
         * against INSTANCE.
         */
        public static final TransactionApiResponse.NotFound INSTANCE = new TransactionApiResponse.NotFound();

        public NotFound() {
            super(404);
        }
    }

    public static final class NotAcceptable extends FailureBase {
        public static final TransactionApiResponse.NotAcceptable INSTANCE = new TransactionApiResponse.NotAcceptable();

        public NotAcceptable() {
            super(406);
        }
    }
}
