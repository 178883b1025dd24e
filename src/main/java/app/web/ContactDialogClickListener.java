/*
 * Dialog button handler that answers the presenter's contact request with a newly constructed
 * Contact and then closes the dialog.
 */
package app.web;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.base.model.Contact;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;


public final class ContactDialogClickListener implements DialogInterface.OnClickListener {
    public final WebPageFragment this$0;

    public ContactDialogClickListener(WebPageFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int it) {
        WebPageFragment webPageFragment = this.this$0;
        Intrinsics.checkNotNullParameter(webPageFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The button index is ignored, so any button wired to this listener gives the same result.
        webPageFragment.getPresenter().returnContact(new Contact());
        dialog.dismiss();
    }
}
