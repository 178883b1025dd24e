/*
 * Two-case capture outcome. A Success holds a value and a Failure holds an error, and each passes
 * a null marker to the shared constructor.
 */
package io.gallero.sdk.cameratasks;

public abstract class CaptureResult<T, E> {

    public CaptureResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Success<T, E> extends CaptureResult<T, E> {
        public final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }
    }

    public static final class Failure<T, E> extends CaptureResult<T, E> {
        public final E error;

        public Failure(E e) {
            super(null);
            this.error = e;
        }
    }
}
