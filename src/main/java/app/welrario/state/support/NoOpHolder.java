/*
 * Declares an empty final class with no fields or methods.
 */
package app.welrario.state.support;

public final class NoOpHolder {
}
