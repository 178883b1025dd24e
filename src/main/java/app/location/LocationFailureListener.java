/*
 * Turns a failure of the last-location task started by LocationFetcher.requestLocation into a call
 * to that fetcher's onError callback.
 */
package app.location;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFailureListener implements OnFailureListener {
    public final LocationFetcher owner;

    public LocationFailureListener(LocationFetcher locationFetcher) {
        this.owner = locationFetcher;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        LocationFetcher locationFetcher = this.owner;
        Intrinsics.checkNotNullParameter(locationFetcher, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // String.valueOf turns a null exception message into the text "null", so onError always
        // receives a non-null string.
        locationFetcher.onError.invoke(String.valueOf(exc.getMessage()));
    }
}
