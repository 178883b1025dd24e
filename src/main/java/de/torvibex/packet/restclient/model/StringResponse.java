/*
 * Holds a single response string in one public field.
 */
package de.torvibex.packet.restclient.model;

public class StringResponse {

    public String response;

}
