/*
 * Plain holder for a payment response's polling interval, state text and user message, kept in
 * public fields that the getters and setters also read and write.
 */
package de.torvibex.packet.versenden.model.rest;

public class OnFrankCartPaymentResponse {
    /**
     * Unset fields keep Java defaults: pollInterval reads 0, state and userMessage read null.
     */
    public int pollInterval;
    public String state;
    public String userMessage;

    public int getPollInterval() {
        return pollInterval;
    }

    public String getState() {
        return state;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setPollInterval(final int pollInterval) {
        this.pollInterval = pollInterval;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }
}
