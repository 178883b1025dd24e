/*
 * Declares a final class that has no state and no behaviour.
 */
package app.welrario.usecase;

public final class EmptyHolder {
}
