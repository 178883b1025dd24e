/*
 * Checked exception that carries a message and, through the second constructor, the exception that
 * caused it.
 */
package app.info.error;

public class ComponentException extends Exception{
    public ComponentException(String message) {
        super(message);
    }

    public ComponentException(String message, Exception firebaseSQLParseException) {
        super(message, firebaseSQLParseException);
    }
}
