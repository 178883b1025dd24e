/*
 * Click handler for the device registration screen that navigates to the register-token
 * destination through the fragment's NavController and then sends the AddNewDeviceEvent.
 */
package app.more.register;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.tracking.AddNewDeviceEvent;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.register.MoreDeviceRegistrationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DeviceRegisterClickListener implements View.OnClickListener {

  public final MoreDeviceRegistrationFragment fragment;

  public DeviceRegisterClickListener(MoreDeviceRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    MoreDeviceRegistrationFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
    NavController navController = NavHostFragment.findNavController(fragment);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    // No arguments or navigation options are passed. NavController.navigate throws
    // IllegalArgumentException when the action is unknown from the current destination, and in
    // that case the event on the next line is not sent.
    navController.navigate(R.id.action_device_register_token, null, null);
    AddNewDeviceEvent.INSTANCE.send();
  }
}
