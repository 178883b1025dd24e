/*
 * Checked exception that pairs its message with a Type, either CONFIG_ERROR or TOKEN_ERROR, so
 * callers can tell the two cases apart.
 */
package de.torvibex.packet.push.model;

public class PushError extends Exception {
    public enum Type {
        CONFIG_ERROR,
        TOKEN_ERROR,
    }

    public Type type;

    public PushError(Type type, String message) {
        super(message);

        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
