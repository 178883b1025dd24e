/*
 * Closed set of replies a locker can give to a BLE command. Unlike the result types, every variant
 * extends LpsResponse directly, with no success or failure branch. Success and SessionCreated
 * carry the next LpsCommand of the flow. BadRequest, Forbidden, NotFound and Conflict return a
 * constant code through a final getStatusCode and share INSTANCE objects. Failure keeps any other
 * code, and isSuccess is decided by LpsLockerUtils.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed class representing all possible responses that a locker might reply.
 * <p>
 * <code>LpsResponse</code> also implements {@link ApiResponse}.
 */
public abstract class LpsResponse implements ApiResponse {
    /**
     * Locker has responded to the command with the new command state for this BLE flow.
     */
    public static final class Success extends LpsResponse {
        /**
         * Any code may be stored here, including 200, so callers must not infer the code from the
         * class alone.
         */
        public final int statusCode;
        public final LpsCommand command;

        public Success(final int statusCode, final LpsCommand command) {
            super();
            this.statusCode = statusCode;
            this.command = command;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            // The code is compared first, so Success(200, c) and Success(201, c) differ even with
            // the same command. Neither ever equals a SessionCreated, which is a different class.
            if (statusCode != other.statusCode) {
                return false;
            }
            if (!Intrinsics.areEqual(command, other.command)) {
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
            // The code is multiplied by 31 and the command hash is added to it; a null command
            // would fail here even though equals accepts it.
            int result = statusCode * 31;
            return command.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(statusCode=").append(statusCode).append(", command=").append(command)
                    .append(')').toString();
        }
    }

    /**
     * Locker has responded to the command with the new command state for this BLE flow,
     * opening a new session.
     * Status code: 200
     */
    public static final class SessionCreated extends LpsResponse {
        /**
         * Always 200 and not a constructor argument, so equals and hashCode leave it out and look
         * only at the command.
         */
        public final int statusCode = 200;
        public final LpsCommand command;

        public SessionCreated(final LpsCommand command) {
            super();
            this.command = command;
        }

        @Override
        public int getStatusCode() {
            return statusCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionCreated)) {
                return false;
            }
            SessionCreated other = (SessionCreated) o;
            // Two session replies match exactly when their commands match under LpsCommand.equals.
            if (!Intrinsics.areEqual(command, other.command)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return command.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("SessionCreated(command=").append(command).append(')').toString();
        }
    }

    /**
     * Status code: 400
     */
    public static final class BadRequest extends LpsResponse {
        public BadRequest() {
            super();
        }

        /**
         * Final and constant, so the code cannot be changed by an override and needs no field.
         */
        @Override
        public final int getStatusCode() {
            return 400;
        }

        /**
         * This class keeps Object's identity equals, so only this shared object matches itself; a
         * freshly constructed BadRequest never does.
         */
        public static final BadRequest INSTANCE = new BadRequest();
    }

    /**
     * Status code: 403
     */
    public static final class Forbidden extends LpsResponse {
        public Forbidden() {
            super();
        }

        @Override
        public final int getStatusCode() {
            return 403;
        }

        /**
         * Same identity rule as BadRequest: compare against INSTANCE only when INSTANCE is the
         * object that was handed out.
         */
        public static final Forbidden INSTANCE = new Forbidden();
    }

    /**
     * Status code: 404
     */
    public static final class NotFound extends LpsResponse {
        public NotFound() {
            super();
        }

        @Override
        public final int getStatusCode() {
            return 404;
        }

        public static final NotFound INSTANCE = new NotFound();
    }

    /**
     * Status code: 409
     */
    public static final class Conflict extends LpsResponse {
        public Conflict() {
            super();
        }

        @Override
        public final int getStatusCode() {
            return 409;
        }

        public static final Conflict INSTANCE = new Conflict();
    }

    /**
     * Generic error with the status code the locker replied with.
     */
    public static final class Failure extends LpsResponse {
        /**
         * Holds whatever code the locker sent that no named variant covers.
         */
        public final int statusCode;

        public Failure(final int statusCode) {
            super();
            this.statusCode = statusCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            // Equality is decided by the code alone, which also serves as the hash, so
            // Failure(500) equals any other Failure(500).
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
            return new StringBuilder("Failure(statusCode=").append(statusCode).append(')').toString();
        }
    }

    /**
     * Shared by every variant and decided by LpsLockerUtils from the whole object.
     */
    @Override
    public boolean isSuccess() {
        return LpsLockerUtils.isSuccessfulResponse(this);
    }
}
