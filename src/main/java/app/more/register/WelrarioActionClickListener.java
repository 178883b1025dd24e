package app.more.register;

import android.view.View;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.register.MoreDeviceRegistrationFragment;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Handles a Welrario action that needs an active connection, passing the message and a manage
 * devices navigator on together.
 */
public final class WelrarioActionClickListener implements View.OnClickListener {

  public final MoreDeviceRegistrationFragment fragment;

  public WelrarioActionClickListener(MoreDeviceRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    MoreDeviceRegistrationFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // A fresh navigator bound to this fragment is built on every click.
    p.l3(fragment, R.string.welrario_this_action_needs_active_connection, new ManageDevicesNavigator(fragment));
  }
}
