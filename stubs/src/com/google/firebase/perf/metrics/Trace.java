// Stand-in for Firebase Performance's Trace (firebase-perf, not served): keeps its start/stop
// times in memory and sends nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startTime = -1L;
    private long stopTime = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startTime < 0L) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startTime >= 0L && stopTime < 0L) {
            stopTime = SystemClock.elapsedRealtime();
        }
    }
}
