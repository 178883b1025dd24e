// Stand-in for Play Core's tasks.Task (com.google.android.play:core, not served): a result or
// failure set once; complete listeners run on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<ResultT> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<ResultT>> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    public synchronized void setResult(ResultT value) {
        if (!complete) {
            result = value;
            complete = true;
            flush();
        }
    }

    public synchronized void setException(Exception e) {
        if (!complete) {
            exception = e;
            complete = true;
            flush();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized ResultT getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listeners.add(listener);
        if (complete) {
            flush();
        }
        return this;
    }

    private void flush() {
        for (OnCompleteListener<ResultT> listener : listeners) {
            main.post(() -> listener.onComplete(this));
        }
        listeners.clear();
    }
}
