/*
 * Response family for calls that return a command. Ok carries an LpsCommand at fixed code 200, and
 * Forbidden and NotAcceptable are 403 and 406 singletons. UnknownSuccess and UnknownFailure hold
 * any other code. The success and failure bases store the code returned by getStatusCode, and
 * isSuccess for every variant comes from LpsLockerUtils.
 */
package app.api.response;

import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import app.lps.util.LpsLockerUtils;
import java.util.Objects;

public abstract class CommandApiResponse implements ApiResponse {

    @Override
    public boolean isSuccess() {
        // Delegated with the instance itself; no variant in this family overrides it.
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    abstract public static class FailureBase extends CommandApiResponse {
        public final int statusCode;

        public FailureBase(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    abstract public static class SuccessBase extends CommandApiResponse {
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
         * Holds the same value as the inherited statusCode; equality and hashing use only this
         * field and the body.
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
            // The type check is on this family's nested class, so a
            // BasicApiResponse.UnknownSuccess with the same status and body is not equal.
            if (!(other instanceof CommandApiResponse.UnknownSuccess)) return false;
            CommandApiResponse.UnknownSuccess that = (CommandApiResponse.UnknownSuccess) other;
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
            // Example: UnknownSuccess(202, null) hashes to 202*31 + 0 = 6262.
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
            if (!(other instanceof CommandApiResponse.UnknownFailure)) return false;
            CommandApiResponse.UnknownFailure that = (CommandApiResponse.UnknownFailure) other;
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
        public final LpsCommand lpsCommand;

        public Ok(LpsCommand lpsCommand) {
            // Ok always reports 200, whatever command it wraps.
            super(200);
            this.lpsCommand = lpsCommand;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CommandApiResponse.Ok)) return false;
            CommandApiResponse.Ok that = (CommandApiResponse.Ok) other;
            // The status is not compared because every Ok has 200; only the command decides
            // equality.
            if (!(Objects.equals(lpsCommand, that.lpsCommand))) return false;
            return true;
        }

        public int hashCode() {
            int res = 0;
            // lpsCommand must be non-null here. It is dereferenced directly, so hashing an Ok
            // built with null throws NullPointerException, even though equals accepts null.
            res = res * 31 + lpsCommand.hashCode();
            return res;
        }

        @Override
        public String toString() {
            return "Ok(lpsCommand=" + lpsCommand + ")";
        }
    }

    public static final class Forbidden extends FailureBase {
        /**
         * Equality is by identity, since no equals is overridden; compare against INSTANCE.
         */
        public static final CommandApiResponse.Forbidden INSTANCE = new CommandApiResponse.Forbidden();

        public Forbidden() {
            super(403);
        }
    }

    public static final class NotAcceptable extends FailureBase {
        public static final CommandApiResponse.NotAcceptable INSTANCE = new CommandApiResponse.NotAcceptable();

        public NotAcceptable() {
            super(406);
        }
    }
}
