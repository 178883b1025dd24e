/*
 * Confirm-button listener for RegisterInfoFragment. On each click it pops the fragment's back
 * stack, emits Acknowledge through the state event of the RegisterInfoViewModel, then records the
 * confirmation with PacktationOverviewTracking. The view model is read from the fragment's
 * useCaseLazy at click time, not stored in this listener.
 */
package app.registerinfo;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.livedata.LiveEventImpl;
import app.tracking.PacktationOverviewTracking;

import de.zaldelor.dhlpaket.welrario.list.registerinfo.RegisterInfoFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RegisterInfoConfirmClickListener implements View.OnClickListener {
    public final RegisterInfoFragment fragment;

    public RegisterInfoConfirmClickListener(RegisterInfoFragment registerInfoFragment) {
        this.fragment = registerInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterInfoFragment registerInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerInfoFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(registerInfoFragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(registerInfoFragment);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // The pop comes first, so observers receive Acknowledge after the destination has already
        // been asked to leave.
        findNavController.popBackStack();
        LiveEventImpl StateSender = ((RegisterInfoViewModel) registerInfoFragment.useCaseLazy.getValue()).state;
        RegisterInfoViewModel.Action.Acknowledge acknowledge = RegisterInfoViewModel.Action.Acknowledge.INSTANCE;
        // Emit the acknowledge action to the view model's observers
        StateSender.valueDelegate.setValue(StateSender, LiveEventImpl.$$delegatedProperties[0], acknowledge);
        // Tracking runs last on each click, after both the navigation and the event.
        PacktationOverviewTracking.INSTANCE.trackRegisterInfoConfirmed();
    }
}
