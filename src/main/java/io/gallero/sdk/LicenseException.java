/*
 * Unchecked Error carrying a license message, with a default text when null.
 */
package io.gallero.sdk;

public final class LicenseException extends Error {
    public LicenseException(String message) {
        super(message == null ? "License is not valid or feature not available" : message);
    }
}
