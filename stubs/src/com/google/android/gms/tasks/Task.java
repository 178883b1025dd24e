// Stand-in for Play services Tasks' Task (play-services-tasks, not served): a result or failure
// that is set once; listeners added before or after run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Completes the task with a result (once). */
    public synchronized void setResult(TResult value) {
        if (complete) {
            return;
        }
        result = value;
        complete = true;
        flush();
    }

    /** Completes the task with a failure (once). */
    public synchronized void setException(Exception e) {
        if (complete) {
            return;
        }
        exception = e;
        complete = true;
        flush();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        enqueue(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** The listener is dropped when the activity is finishing by the time the result arrives. */
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        enqueue(() -> {
            if (exception == null && !activity.isFinishing()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        enqueue(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    private synchronized void enqueue(Runnable listener) {
        pending.add(listener);
        if (complete) {
            flush();
        }
    }

    private void flush() {
        for (Runnable listener : pending) {
            main.post(listener);
        }
        pending.clear();
    }
}
