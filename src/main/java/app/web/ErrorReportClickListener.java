/*
 * Dialog button handler that reports a stored location error message to the presenter's
 * throwLocationError and then dismisses the dialog. LocationDialogAction wires it to the cancel
 * button.
 */
package app.web;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorReportClickListener implements DialogInterface.OnClickListener {
    public final WebPageFragment this$0;
    /**
     * Passed through unchanged; LocationUnavailableAction supplies "location not available".
     */
    public final String $error;

    public ErrorReportClickListener(WebPageFragment $receiver, String error) {
        this.this$0 = $receiver;
        this.$error = error;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int it) {
        WebPageFragment webPageFragment = this.this$0;
        String $error = this.$error;
        Intrinsics.checkNotNullParameter(webPageFragment, "this$0");
        // A null message throws here before anything is reported.
        Intrinsics.checkNotNullParameter($error, "$error");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        webPageFragment.getPresenter().throwLocationError($error);
        dialog.dismiss();
    }
}
