/*
 * Turns a failed Volley request into an mTAN error that screens can show. The constructor records
 * the HTTP status, marks status 400 as needing an SMS dialog update, and parses the response body
 * as JSON into an MTanErrorResponse. It then maps that response's errorCode string onto
 * ErrorState. Callers pick a string resource afterwards: getSmsErrorText and getSmsTokenErrorText
 * switch on statusCode, while getMTanErrorText switches on errorState. getSmsErrorText also logs
 * the app out for status 401.
 */
package de.torvibex.packet.premiumarea.util;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import de.torvibex.packet.DHLApplication;
import de.torvibex.paket.R;

import java.nio.charset.Charset;

public class MTanError {
    public static final String TAG = "MTanError";

    public static final String MTAN_MISSING = "mtan.error.missing";
    public static final String MTAN_UNKNOWN = "mtan.error.unknown";
    public static final String WRONG_USER = "mtan.error.wrong_user";
    public static final String UNAUTHORIZED = "mtan.error.unauthorized";
    public static final String ALREADY_REQUESTED = "mtan.error.already.requested";

    public enum ErrorState {DEFAULT, MTAN_MISSING, MTAN_UNKNOWN, WRONG_USER, UNAUTHORIZED, ALREADY_REQUESTED}

    /**
     * Stays DEFAULT when there is no network response, when parsing throws, or when the error code
     * is not one of the five known strings.
     */
    public ErrorState errorState = ErrorState.DEFAULT;

    public MTanErrorResponse errorResponse = null;
    public boolean updateSMSDialog = false;
    /**
     * Left at 0 when the error carries no network response, so getSmsErrorText then returns
     * sms_server and getSmsTokenErrorText returns apiError_serverError.
     */
    public int statusCode;

    public MTanError(VolleyError error) {
        if (error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;

            if (statusCode == 400) {
                updateSMSDialog = true;
            }
        }

        // Pre-set so that an empty object, with attemptsLeft 0, remains when there is no body or
        // when Gson throws before the assignment below.
        errorResponse = new MTanErrorResponse();

        generateJSONFromVolley(error);
    }

    /**
     * A null errorCode, such as JSON without that field, makes the string switch throw
     * NullPointerException, which the catch in generateJSONFromVolley turns into DEFAULT.
     */
    private ErrorState errorCodeToErrorState(String errorCode) {
        ErrorState result;

        switch (errorCode) {
            case MTAN_MISSING:
                result = ErrorState.MTAN_MISSING;
                break;
            case MTAN_UNKNOWN:
                result = ErrorState.MTAN_UNKNOWN;
                break;
            case WRONG_USER:
                result = ErrorState.WRONG_USER;
                break;
            case UNAUTHORIZED:
                result = ErrorState.UNAUTHORIZED;
                break;
            case ALREADY_REQUESTED:
                result = ErrorState.ALREADY_REQUESTED;
                break;
            default:
                result = ErrorState.DEFAULT;
        }

        return result;
    }

    private void generateJSONFromVolley(VolleyError error) {
        if (error.networkResponse == null) {
            return;
        }

        try {
            String json = new String(error.networkResponse.data, Charset.forName("UTF-8"));

            // Gson yields null for an empty body, so errorResponse can become null here; the check
            // below and getAttemptsLeft both guard against that.
            errorResponse = new Gson().fromJson(json, MTanErrorResponse.class);

            if(errorResponse != null) {
                errorState = errorCodeToErrorState(errorResponse.errorCode);
            }

        } catch (Exception e) {
            // Any parse or mapping failure falls back to the generic state; errorResponse keeps
            // whatever was last assigned to it.
            errorState = ErrorState.DEFAULT;

            String message = "JSON error: " + e.getMessage();
        }
    }

    public int getAttemptsLeft() {
        // Returns 0 when the parsed body was null, which getSmsTokenErrorText reads as no attempts
        // left.
        return (errorResponse != null) ? errorResponse.attemptsLeft : 0;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    /**
     * Unlisted statuses keep the default: for example 500, or 0 without a network response, gives
     * sms_server, while 429 gives sms_tan_too_many.
     */
    public int getSmsErrorText() {
        int resId = R.string.sms_server;

        switch (statusCode) {
            case 400:
                resId = R.string.requests_and_attempts;
                break;
            case 401:
                resId = R.string.sms_tan_unauthorized;

                // Side effect: every call with status 401 triggers a logout, so calling this twice
                // logs out twice.
                DHLApplication.instance.logout();
                break;
            case 403:
                resId = R.string.sms_tan_forbidden;
                break;
            case 429:
                resId = R.string.sms_tan_too_many;
                break;
        }

        return resId;
    }

    public int getSmsTokenErrorText() {
        int resId;

        switch (statusCode) {
            case 400:
                // Example: a 400 body with attemptsLeft 2 picks the attempts-open text, while
                // attemptsLeft 0 or a missing body picks the no-attempts text.
                if (getAttemptsLeft() > 0) {
                    resId = R.string.sms_token_wrong_code_attemps_open;
                } else {
                    resId = R.string.sms_token_wrong_code_no_attemps_open;
                }
                break;
            case 401:
                resId = R.string.sms_token_requested;
                break;
            case 403:
                resId = R.string.sms_tan_forbidden;
                break;
            case 404:
                resId = R.string.sms_token_not_found;
                break;
            case 500:
                resId = R.string.sms_server;
                break;
            default:
                resId = R.string.apiError_serverError;
                break;
        }

        return resId;
    }

    public int getMTanErrorText() {
        int resId;

        // Driven by the parsed error code rather than the HTTP status, so the same status can
        // yield different texts.
        switch (errorState) {
            case ALREADY_REQUESTED:
                resId = R.string.mtan_error_already_requested;
                break;
            case MTAN_MISSING:
                // A missing mTAN maps to an empty string resource rather than to an error message.
                resId = R.string.empty;
                break;
            case MTAN_UNKNOWN:
                resId = R.string.mtan_error_unknown_text;
                break;
            case WRONG_USER:
                resId = R.string.shipmentDetail_mTan_wrong_user;
                break;
            case UNAUTHORIZED:
                resId = R.string.mtan_error_unauthorized_text;
                break;
            default:
                resId = R.string.apiError_serverError;
                break;
        }

        return resId;
    }
}
