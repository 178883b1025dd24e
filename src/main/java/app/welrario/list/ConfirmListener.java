/*
 * Dialog button listener tied to a WelrarioListFragment: any press asks the fragment's view model
 * to start a QR scan, with the fragment passed in.
 */
package app.welrario.list;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final WelrarioListFragment fragment;

    public ConfirmListener(WelrarioListFragment welrarioListFragment) {
        this.fragment = welrarioListFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        WelrarioListViewModel viewModel;
        WelrarioListFragment welrarioListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(welrarioListFragment, "this$0");
        // The view model is fetched from the fragment on every click instead of being held by this
        // listener.
        viewModel = welrarioListFragment.getViewModel();
        // The dialog itself is neither dismissed nor otherwise touched here.
        viewModel.startQrScan(welrarioListFragment);
    }
}
