/*
 * Dialog button listener that asks the fragment's view model to load user info and then dismisses
 * the dialog. It passes the negation of the fragment's connected flag and the fragment's
 * GetUserInfoUseCase.
 */
package app.welrario.list;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TrackingToggleListener implements DialogInterface.OnClickListener {
    public final WelrarioListFragment fragment;

    public TrackingToggleListener(WelrarioListFragment welrarioListFragment) {
        this.fragment = welrarioListFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        WelrarioListFragment welrarioListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(welrarioListFragment, "this$0");
        WelrarioListViewModel viewModel = welrarioListFragment.getViewModel();
        // connected is read at click time: a connected fragment sends false, and a disconnected
        // one sends true.
        boolean notConnected = !welrarioListFragment.connected;
        GetUserInfoUseCase getUserInfoUseCase = welrarioListFragment.getGetUserInfoUseCase();
        viewModel.loadUserInfo(notConnected, getUserInfoUseCase);
        // The dialog closes only after loadUserInfo returns, whichever button was pressed.
        dialogInterface.dismiss();
    }
}
