/*
 * Dialog that collects an SMS TAN and exchanges it for a token. Pressing validate calls
 * startValidation, which shows a progress dialog and sends a GET with the TAN in a header. On
 * success the returned token goes into the shared MTan and the dialog dismisses. On failure it
 * shows an inline message with the attempts left, a toast, or a no-connection toast. Every
 * dismissal hides the keyboard and then notifies the listener set through newInstance.
 */
package de.torvibex.packet.premiumarea.model;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

import shared.app.base.config.TargetHintProvider;
import shared.app.base.client.session.SharedClient;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.shared.core.api.ApiClient;
import shared.app.base.network.JsonRequest;
import shared.app.base.network.headers.ApiHeaders;
import shared.app.base.util.KeyboardHelper;
import shared.app.base.util.ProgressDialogHelper;

import com.google.gson.internal.LinkedTreeMap;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.packet.premiumarea.util.MTanError;
import de.torvibex.packet.push.model.MTan;
import de.torvibex.paket.R;

import java.util.Map;

public class SMSTanDialog extends DialogFragment {
    public TextView smsTanText;
    public EditText editTextSmsTan;
    public MTan mTan;

    public SMSDialogCloseListener closeListener;
    public ProgressDialog pd;

    public static SMSTanDialog newInstance(SMSDialogCloseListener closeListener) {
        SMSTanDialog smsTanDialog = new SMSTanDialog();
        smsTanDialog.setDismissListener(closeListener);
        return smsTanDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sms_tan_dialog, container, false);
        // Window features must be requested before the dialog's content is shown, so this happens
        // while the view is being created; the soft input mode opens the keyboard with the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        editTextSmsTan = (EditText) rootView.findViewById(R.id.editTextSmsTan);
        Button validateButton = (Button) rootView.findViewById(R.id.button_validate);
        Button closeButton = (Button) rootView.findViewById(R.id.button_close);
        smsTanText = (TextView) rootView.findViewById(R.id.sms_tan_text);

        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startValidation();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // mTan is fetched here, so the success callback depends on the view having been created
        // first; the validate button exists only after that.
        mTan = DHLApplication.instance.getMTan();

        return rootView;
    }

    private void startValidation() {
        Analytics.track(AnalyticsEvent.PA_ACTIVATE, null);

        pd = ProgressDialogHelper.show(getActivity(), true);
        SharedClient sharedClient = MainActivity.getSharedClient();
        // The TAN is read once at click time and sent as entered, without trimming or checks.
        String tanToken = editTextSmsTan.getText().toString();
        Response.Listener<Object> lis = new Response.Listener<Object>() {
            @Override
            public void onResponse(Object obj) {
                if (obj != null) {
                    // The body is deserialized as Object, which Gson turns into a LinkedTreeMap,
                    // and its token entry is stored. A null body stores nothing but still
                    // dismisses the dialog.
                    String tanToken = ((LinkedTreeMap) obj).get("token").toString();
                    mTan.setSMSToken(tanToken);
                }
                // Hiding and dismissing only while attached keeps UI calls away from a detached
                // fragment.
                if (isAdded()) {
                    ProgressDialogHelper.hide(pd);
                    dismiss();
                }
            }
        };
        Response.ErrorListener err = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // MTanError chooses the message resource and whether the error goes inline with a
                // count of remaining attempts or into a toast.
                MTanError mTanError = new MTanError(volleyError);
                int errorMsgId = mTanError.getSmsTokenErrorText();
                if (isAdded()) {
                    // A missing connection gets the generic no-internet toast instead of an
                    // MTanError message.
                    if (!(volleyError instanceof NoConnectionError)) {
                        if (mTanError.updateSMSDialog) {
                            showErrorInUI(errorMsgId, mTanError.getAttemptsLeft());
                        } else {
                            showErrorInToast(errorMsgId);
                        }
                    } else {
                        Toast.makeText(getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                    ProgressDialogHelper.hide(pd);
                }
            }
        };
        // The request is built and queued only when interceptError returns false.
        if (!sharedClient.apiClient.interceptError(err)) {
            Map<String, String> headers = ApiHeaders.createHeaders();

            // Add custom headers
            headers.put("tan", tanToken);
            // Besides the TAN, the request carries the user's stickiness hash and a target hint
            // from TargetHintProvider.
            headers.put("X-UHash", DHLApplication.instance.getDhlUser().getStickynessHash());
            headers.put("X-TargetHint", TargetHintProvider.getValue("X-TargetHint"));

            JsonRequest jsonRequest = new JsonRequest<>(Request.Method.GET,
                    "https://app.parcel.example/tan/token",
                    Object.class, headers, null, lis, err, sharedClient.apiClient.requestQueue);
            // Defaults are applied before the request enters the queue.
            ApiClient.applyDefaults((Request) jsonRequest);
            sharedClient.apiClient.addToQueue(jsonRequest);
        }
    }

    /**
     * Resets the prompt to the activation text in gray, replacing any earlier red inline error,
     * and shows the message as a long toast.
     */
    private void showErrorInToast(int errorMsgId) {
        smsTanText.setText(R.string.sms_tan_activation_text);
        smsTanText.setTextColor(Color.DKGRAY);
        Toast.makeText(getContext(), errorMsgId, Toast.LENGTH_LONG).show();
    }

    /**
     * The message resource is a format string filled with attemptsLeft; with one %d and 2 attempts
     * left, that slot reads 2. The input is cleared, so the TAN must be typed again.
     */
    private void showErrorInUI(int errorMsgId, int attemptsLeft) {
        String errorMsg = String.format(getString(errorMsgId), attemptsLeft);
        editTextSmsTan.setText("");
        smsTanText.setText(errorMsg);
        smsTanText.setTextColor(getResources().getColor(R.color.color_corporate_red));

    }

    public interface SMSDialogCloseListener {
        void handleDialogClose(DialogInterface dialog);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        KeyboardHelper.hideKeyboard(getActivity());
        if (closeListener != null) {
            closeListener.handleDialogClose(dialog);
        }
    }

    public void setDismissListener(SMSDialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }


}
