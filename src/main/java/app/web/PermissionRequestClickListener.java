/*
 * Dialog button handler that asks the system for the fragment's contact permissions and then
 * dismisses the dialog.
 */
package app.web;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;


public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final WebPageFragment this$0;

    public PermissionRequestClickListener(WebPageFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int it) {
        Fragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Code 7834 identifies this request in the fragment's onRequestPermissionsResult; the
        // permissions asked for are the shared WebPageFragment.contactPermissions array.
        fragment.requestPermissions(WebPageFragment.contactPermissions, 7834);
        dialog.dismiss();
    }
}
