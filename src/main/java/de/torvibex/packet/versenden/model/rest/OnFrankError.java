package de.torvibex.packet.versenden.model.rest;

/**
 * One error of a franking answer: its code and text.
 */
public class OnFrankError {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
