/*
 * Holds a snap delay in milliseconds and the last snap time.
 */
package io.gallero.sdk.detect;

public final class SnapTimer {
    public long delayMillis;
    public long lastSnapTime;

    public SnapTimer(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
