/*
 * Closed set of outcomes for a compartments request, each reporting its code through
 * ApiResponse.getStatusCode. Variants sit under two branches. Under SuccessResult, Ok (200) holds
 * the compartment states and UnknownSuccess keeps any other code together with its raw body. Under
 * FailureResult are Forbidden, NotFound and NotAcceptable, which have fixed codes and shared
 * INSTANCE objects, and UnknownFailure, which holds any other code. isSuccess is answered by
 * LpsLockerUtils, not by which branch an object belongs to.
 */
package app.api.response;

import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.model.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Represents all possible results of a compartments request.
 */
public abstract class LpsCompartmentsResult implements ApiResponse {

    /**
     * Locker has responded with a list of 0 or more <code>Compartment</code>s.
     * <p>
     * Status code: 200
     */
    public static final class Ok extends SuccessResult {

        /**
         * May hold zero entries; an empty list is still a 200 Ok.
         */
        public final List<CompartmentSizeState2> compartments;

        public Ok(List<CompartmentSizeState2> compartments) {
            super(200);
            this.compartments = compartments;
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
            // List equality is element-wise and order-sensitive, so it relies on
            // CompartmentSizeState2.equals for each entry.
            if (!Intrinsics.areEqual(compartments, other.compartments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return compartments.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Ok(compartments=").append(compartments).append(')').toString();
        }
    }

    /**
     * Status code: 403
     */
    public static final class Forbidden extends FailureResult {
        /**
         * The fixed-code failures keep Object's identity equals. Two separately built Forbidden
         * objects are therefore unequal, and comparing against INSTANCE only works for that shared
         * object.
         */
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
     * Status code: 406
     */
    public static final class NotAcceptable extends FailureResult {
        public static final NotAcceptable INSTANCE = new NotAcceptable();

        public NotAcceptable() {
            super(406);
        }
    }

    /**
     * Locker has responded with a status code that is not known.
     */
    public static final class UnknownFailure extends FailureResult {
        /**
         * Set to the same argument that was passed to FailureResult, so this field and the
         * inherited one always agree.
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
            // Equality and hashing use only the code, so UnknownFailure(418) equals any other
            // UnknownFailure(418) and hashes to 418.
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
     * Base of Ok and UnknownSuccess. Its package-private constructor limits direct subclasses to
     * this package.
     */
    public static abstract class SuccessResult extends LpsCompartmentsResult {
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
     * Base of all failure variants; the code is fixed at construction and never changes.
     */
    public static abstract class FailureResult extends LpsCompartmentsResult {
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
     * Locker has responded with a status code that is not known, carrying the raw body.
     */
    public static final class UnknownSuccess extends SuccessResult {
        /**
         * The body is kept untyped and may be null; equals compares the code first and then the
         * body.
         */
        public final int statusCode;
        public final Object body;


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
            // For example, code 201 with a null body hashes to 201 * 31 = 6231.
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
     * Decided by LpsLockerUtils from the whole object, not by whether it extends SuccessResult or
     * FailureResult.
     */
    @Override
    public boolean isSuccess() {
        return LpsLockerUtils.isSuccessfulResponse(this);
    }
}
