/*
 * Models the outcome of a locker command call as a closed family of result objects that satisfy
 * ApiResponse by reporting a status code through getStatusCode. Two abstract branches split the
 * outcomes into success and failure kinds, and each branch stores the code its concrete subclass
 * passes up. CommandOk carries a non-null LpsCommand with code 200. CommandForbidden and
 * CommandNotAcceptable fix 403 and 406, and the two Unknown classes keep whatever code they are
 * built with. isSuccess does not read the branch; it hands the whole object to
 * LpsLockerUtils.isSuccessfulResponse.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;

public abstract class LpsActionResult implements ApiResponse {

    public LpsActionResult() {
    }

    // The marker argument is unused; it only selects this constructor.
    public LpsActionResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * Both this method and getStatusCode come from ApiResponse, as the overrides show; nothing is
     * stored here, so the answer is whatever the helper decides for this object.
     */
    @Override
    public boolean isSuccess() {
        return LpsLockerUtils.isSuccessfulResponse(this);
    }

    /**
     * Base for the successful outcomes; the code is fixed at construction and never changes
     * afterwards.
     */
    public static abstract class CommandSuccess extends LpsActionResult {

        public final int statusCode;

        public CommandSuccess(int statusCode, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Passing null picks the parent's marker constructor, the only one-argument
            // constructor it has.
            super(null);
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Base for the failed outcomes, built the same way as the success branch but kept as a
     * separate type so callers can tell the two apart by class.
     */
    public static abstract class CommandFailure extends LpsActionResult {

        public final int statusCode;

        public CommandFailure(int statusCode, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(null);
            this.statusCode = statusCode;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }
    }

    public static final class CommandOk extends CommandSuccess {

        public final LpsCommand command;

        public CommandOk(LpsCommand command) {
            super(200, null);
            // A null command throws here, which lets hashCode call command.hashCode() directly
            // without a null check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommandOk)) {
                return false;
            }

            CommandOk other = (CommandOk) obj;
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

    public static final class CommandForbidden extends CommandFailure {

        /**
         * Shared instance; this class does not override equals, so matching uses identity, and a
         * separately constructed CommandForbidden does not equal INSTANCE.
         */
        public static final CommandForbidden INSTANCE = new CommandForbidden();

        public CommandForbidden() {
            super(403, null);
        }
    }

    public static final class CommandNotAcceptable extends CommandFailure {

        /**
         * Same identity-only equality as the forbidden case, so comparisons should use this shared
         * instance.
         */
        public static final CommandNotAcceptable INSTANCE = new CommandNotAcceptable();

        public CommandNotAcceptable() {
            super(406, null);
        }
    }

    public static final class UnknownCommandSuccess extends CommandSuccess {

        /**
         * Declares its own statusCode alongside the parent's field; both get the same value, and
         * getStatusCode below returns this one.
         */
        public final int statusCode;

        /**
         * May be null; equals treats two null bodies as equal, and hashCode counts a null body as
         * 0.
         */
        public final Object body;

        public UnknownCommandSuccess(int statusCode, Object body) {
            super(statusCode, null);
            this.statusCode = statusCode;
            this.body = body;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownCommandSuccess)) {
                return false;
            }

            UnknownCommandSuccess other = (UnknownCommandSuccess) obj;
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
            // Example: code 200 with a null body gives 31 * 200 + 0 = 6200.
            result = 31 * result + ((body == null) ? 0 : body.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "UnknownSuccess(statusCode=" + statusCode + ", body=" + body + ')';
        }
    }

    public static final class UnknownCommandFailure extends CommandFailure {

        public final int statusCode;

        public UnknownCommandFailure(int statusCode) {

            super(statusCode, null);

            this.statusCode = statusCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownCommandFailure)) {
                return false;
            }

            // Two unknown failures are equal exactly when their codes match, which agrees with
            // hashCode returning the code itself; for example, code 500 hashes to 500.
            return statusCode == ((UnknownCommandFailure) obj).statusCode;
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
