// Stand-in for Play services Tasks' OnFailureListener (play-services-tasks, not served).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
