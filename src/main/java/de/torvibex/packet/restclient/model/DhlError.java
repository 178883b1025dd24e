/*
 * Wraps a Volley error as a checked exception. At construction it derives a status code and a
 * string resource id for a user message. handleErrorResponse shows that message as a toast. On
 * status 401 it also logs out, tracks an analytics event with the activity and the calling stack
 * frame, and asks the user to log in again.
 */
package de.torvibex.packet.restclient.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import app.shared.core.analytics.AnalyticsEvent;
import app.shared.core.analytics.Analytics;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.packet.information.MoreActivity;
import de.torvibex.paket.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class DhlError extends Exception {

    public VolleyError error;
    /**
     * 0 when there was no network response; it is forced to 401 for the specific cause message
     * checked in initiateStatusCode.
     */
    public int statusCode = 0;
    /**
     * A string resource id, or 0 when there is no message to show.
     */
    public int errorMessage = 0;

    public DhlError(VolleyError error) {
        this.error = error;
        initiateDhlError();
    }

    /**
     * @return {@link NetworkResponse#statusCode} or 0
     */
    public int getStatusCode() {

        // This reads the response directly, so unlike the statusCode field it does not reflect the
        // forced 401.
        int statusCode = 0;
        if (error != null && error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;
        }

        return statusCode;
    }

    /**
     * Returns a string from the networkResponse data with UTF-8 format
     *
     * @return the NetworkResponse data
     */
    public String getNetworkResponseData() {

        try {
            if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                // The body bytes are decoded as UTF-8; null is returned when there is no error,
                // response or body.
                return new String(error.networkResponse.data, "UTF8");
            }
        } catch (UnsupportedEncodingException e) {
        }

        return null;
    }

    private void initiateDhlError() {
        // With a null error both statusCode and errorMessage stay 0.
        if (error != null) {
            initiateStatusCode();
            initiateErrorMessage();
        }
    }

    private void initiateErrorMessage() {
        if (error instanceof ServerError){
            errorMessage = R.string.apiError_serverError;
        } else if (error instanceof NoConnectionError) {
            errorMessage = R.string.no_internet;
        }
    }

    private void initiateStatusCode() {

        if (error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;
        }

        // A 401 can arrive without a usable response, with only this cause message. Mapping it
        // here lets isAuthorizationError and handleErrorResponse treat it as a real 401.
        if ((error.getCause() != null) && (error.getCause().getMessage() != null) && error.getCause().getMessage().equals("No authentication challenges found")) {
            statusCode = 401;
        }

    }

    public boolean isAuthorizationError() {
        return statusCode == 401;
    }

    public boolean isNotHandled() {
        // A null error also counts as not handled, because neither instanceof test matches and the
        // status stays 0.
        return !((error instanceof ServerError) || (error instanceof NoConnectionError) || (isAuthorizationError()));
    }

    public void handleErrorResponse(Activity activity) {
        handleErrorResponse(activity, true);
    }

    public void handleErrorResponse(Activity activity, boolean showToast) {

        // No toast is shown while the application needs a restart.
        boolean isRestartRequired = DHLApplication.instance.isRestartRequired();

        if (!isRestartRequired && (errorMessage != 0) && (activity != null) && (showToast)) {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }

        // Logout happens even when activity is null; only the dialog needs an activity.
        if (statusCode == 401) {
            DHLApplication.instance.logout();
            StringBuilder stack = new StringBuilder();
            StackTraceElement stackTraceElement = getStackTraceElement();

            if (stackTraceElement != null) {
                // This produces text such as "[com.example.Caller:load:42] ", or an empty string
                // when no frame was found.
                stack.append("[");
                stack.append(stackTraceElement.getClassName())
                        .append(":")
                        .append(stackTraceElement.getMethodName())
                        .append(":")
                        .append(stackTraceElement.getLineNumber());
                stack.append("] ");
            }

            HashMap<String, String> properties = new HashMap<>();
            properties.put("activity", activity != null ? activity.getClass().getSimpleName() : "null");
            properties.put("stack", stack.toString());
            Analytics.track(AnalyticsEvent.LO_FORCE_LOGOUT, properties);

            showLoginAgainDialog(activity);
        }

    }

    /**
     * Walks the current thread's stack, skips frames until it reaches this class, then returns the
     * first frame after that run. That frame is the caller of handleErrorResponse. The result is
     * null if no such frame exists.
     */
    private StackTraceElement getStackTraceElement() {

        boolean found = false;

        for (StackTraceElement traceElement : Thread.currentThread().getStackTrace()) {
            if (traceElement.getClassName().equals(DhlError.class.getName())) {
                found = true;
            } else if (found) {
                return traceElement;
            }
        }

        return null;

    }

    private void showLoginAgainDialog(final Activity activity) {

        if ((activity == null)) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        dialogBuilder.setMessage(R.string.login_again);
        // The dialog is not cancelable, so the user has to press OK.
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activity != null) {
                            dialog.cancel();
                            // The login page opens only from MainActivity; from any other activity
                            // OK just closes the dialog.
                            if (activity instanceof MainActivity) {
                                MoreActivity.start(activity, MoreActivity.Page.LOGIN);
                            }
                        }
                    }
                });

        dialogBuilder.show();

    }

}
