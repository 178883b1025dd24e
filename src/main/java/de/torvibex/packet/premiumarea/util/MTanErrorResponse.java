/*
 * Gson target for the JSON error body read by MTanError: remaining attempts, error text and error
 * code.
 */
package de.torvibex.packet.premiumarea.util;

import java.io.Serializable;

public class MTanErrorResponse implements Serializable{
    public int attemptsLeft;
    public String errorText = null;
    public String errorCode = null;
}
