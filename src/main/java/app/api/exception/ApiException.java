/*
 * Checked exception base built only from a cause; the nested final subclass wraps any Throwable as
 * that cause.
 */
package app.api.exception;

public abstract class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause);
    }

    public static final class WrappedApiException extends ApiException {
        public WrappedApiException(Throwable cause) {
            super(cause);
        }
    }
}
