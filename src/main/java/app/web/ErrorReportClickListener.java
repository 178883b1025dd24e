package app.web;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import k0.a0.b.Intrinsics;

import kotlin.reflect.KProperty;

public final class ErrorReportClickListener implements DialogInterface.OnClickListener {
    public final WebPageFragment this$0;
    public final String $error;

    public ErrorReportClickListener(WebPageFragment $receiver, String error) {
        this.this$0 = $receiver;
        this.$error = error;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int it) {
        WebPageFragment webPageFragment = this.this$0;
        String $error = this.$error;
        Intrinsics.f(webPageFragment, "this$0");
        Intrinsics.f($error, "$error");
        Intrinsics.f(dialog, "dialog");
        KProperty<Object>[] kPropertyArr = WebPageFragment.bindingProperties;
        // Cancel path: reports the error message the dialog was opened with, then closes the
        // dialog.
        webPageFragment.getPresenter().throwLocationError($error);
        dialog.dismiss();
    }
}
