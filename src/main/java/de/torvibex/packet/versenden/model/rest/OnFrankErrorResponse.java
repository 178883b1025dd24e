/*
 * Wraps a list of errors, which stays null until it is set.
 */
package de.torvibex.packet.versenden.model.rest;

import java.util.List;

public class OnFrankErrorResponse {
    public List<OnFrankError> errors;

    public List<OnFrankError> getErrors() {
        return errors;
    }

    public void setErrors(List<OnFrankError> errors) {
        this.errors = errors;
    }
}
