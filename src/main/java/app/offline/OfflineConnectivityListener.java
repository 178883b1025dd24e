/*
 * Reacts to connectivity changes by showing the offline banner with a German-formatted timestamp
 * when the connection drops, and by hiding it when the connection returns. It then forwards the
 * flag to the observer's own callback. The observer supplies both views and that callback, and the
 * timestamp comes from the current user's issue date in the shared WelrarioStore state.
 */
package app.offline;

import app.welrario.WelrarioStore;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.zaldelor.dhlpaket.base.R;
import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver;
import de.zaldelor.dhlpaket.base.util.ConnectivityReceiver;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Observes network status changes and shows or hides the offline indicator.
 */
public final class OfflineConnectivityListener implements ConnectivityReceiver.ConnectivityChangeListener {
    public final OfflineLifecycleObserver observer;

    public OfflineConnectivityListener(final OfflineLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (!isConnected) {
            observer.getOfflineView().setVisibility(View.VISIBLE);
            TextView offlineTimeView = observer.getOfflineTimeView();
            Context context = offlineTimeView.getContext();
            long issueDate = WelrarioStore.instance.getState().getCurrentUser().getIssueDate();
            // issue date is stored in seconds; fall back to now when it is unknown
            String formattedTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.GERMAN)
                    .format(issueDate == 0L ? new Date() : new Date(issueDate * 1000L));
            // The formatted date and time fill the offline_datetime_template string resource; for
            // example, an issue date of 1000 seconds becomes a Date of 1000000 milliseconds before
            // formatting.
            String text = context.getString(R.string.offline_datetime_template, formattedTime);
            offlineTimeView.setText(text);
        } else {
            observer.getOfflineView().setVisibility(View.GONE);
        }
        // Runs after the view update on both branches, so the observer's callback sees the banner
        // already in its new state.
        observer.getOnConnectivityChanged().invoke(isConnected);
    }
}
