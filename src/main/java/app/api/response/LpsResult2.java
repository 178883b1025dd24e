/*
 * Represents the result of a locker call as a closed set of status-carrying outcomes that plug
 * into ApiResponse. Every outcome stores its code in an abstract success or failure branch.
 * isSuccess hands the whole object to LpsLockerUtils.isSuccessfulResponse rather than reading the
 * branch. Ok carries a non-null LpsCommand with code 200, Unauthorized, Forbidden and NotFound fix
 * 401, 403 and 404, and UnknownSuccess and UnknownFailure keep any code they receive, the former
 * with an optional body.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;

public abstract class LpsResult2 implements ApiResponse {

    public LpsResult2() {
    }

    // The marker argument is unused; it only selects this constructor.
    public LpsResult2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * Success is not read from the branch type here; it is whatever the helper returns for this
     * object and its getStatusCode.
     */
    @Override
    public boolean isSuccess() {
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    public static abstract class Success extends LpsResult2 {

        public final int statusCode;

        public Success(int statusCode, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // null selects the parent's one-argument marker constructor.
            super(null);
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Failure branch; concrete failures either fix their code or, in UnknownFailure, pass through
     * the received code.
     */
    public static abstract class Failure2 extends LpsResult2 {

        public final int statusCode;

        public Failure2(int statusCode, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(null);
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    public static final class Ok extends Success {

        public final LpsCommand command;

        public Ok(LpsCommand command) {
            super(200, null);
            // Rejecting null here lets hashCode call command.hashCode() directly.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ok)) {
                return false;
            }

            Ok other = (Ok) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(command, other.command))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return command.hashCode();
        }

        @Override
        public String toString() {
            return "Ok(command=" + command + ')';
        }
    }

    public static final class Unauthorized extends Failure2 {

        /**
         * Shared instance; without an equals override, matching relies on identity, so only
         * objects taken from INSTANCE compare equal to it.
         */
        public static final Unauthorized INSTANCE = new Unauthorized();

        public Unauthorized() {
            super(401, null);
        }
    }

    public static final class Forbidden extends Failure2 {

        public static final Forbidden INSTANCE = new Forbidden();

        public Forbidden() {
            super(403, null);
        }
    }

    public static final class NotFound extends Failure2 {

        public static final NotFound INSTANCE = new NotFound();

        public NotFound() {
            super(404, null);
        }
    }

    public static final class UnknownSuccess extends Success {

        /**
         * Holds the same value as the parent's field, and getStatusCode below returns this copy.
         */
        public final int statusCode;

        public final Object body;

        public UnknownSuccess(int statusCode, Object body) {
            super(statusCode, null);
            this.statusCode = statusCode;
            this.body = body;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownSuccess)) {
                return false;
            }

            UnknownSuccess other = (UnknownSuccess) obj;
            if (statusCode != other.statusCode) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(body, other.body))
                return false;
            return true;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }

        @Override
        public int hashCode() {
            int result = statusCode;
            // Example: code 204 with a null body hashes to 31 * 204 + 0 = 6324.
            result = 31 * result + ((body == null) ? 0 : body.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "UnknownSuccess(statusCode=" + statusCode + ", body=" + body + ')';
        }
    }

    public static final class UnknownFailure extends Failure2 {

        public final int statusCode;

        public UnknownFailure(int statusCode) {
            super(statusCode, null);
            this.statusCode = statusCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownFailure)) {
                return false;
            }

            // Equality and hashCode both depend only on the code, so any two UnknownFailure
            // objects built with 500 are equal and both hash to 500.
            return statusCode == ((UnknownFailure) obj).statusCode;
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
            return "UnknownFailure(statusCode=" + statusCode + ')';
        }
    }
}
