/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package app.sodium.error;

public class SodiumException extends Exception {
  public SodiumException(String message) {
    super(message);
  }
}
