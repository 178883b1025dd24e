/*
 * No-argument callback bound to one MoreDeviceRegistrationFragment; each invoke makes one navigate
 * call and one DeviceManagementEvent send, in that order, and returns Unit.
 */
package app.more.register;

import app.tracking.DeviceManagementEvent;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.register.MoreDeviceRegistrationFragment;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the global manage devices screen with the Welrario page URL as an argument, then
 * records the click.
 */
public final class ManageDevicesNavigator extends Lambda implements Function0 {

  public final MoreDeviceRegistrationFragment fragment;

  public ManageDevicesNavigator(MoreDeviceRegistrationFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    // The "url" value is the Welrario HTTP config's base URL with a fixed path joined by plain
    // concatenation, so base B yields B + "/int-stammdaten/appView/welrario". The pair goes
    // through h, and the object returned by O(fragment) receives the navigate call with no
    // options.
    PlaybackStateCompatApi21$CustomAction.O(fragment).navigate(R.id.action_global_manage_devices,
        PlaybackStateCompatApi21$CustomAction
            .h(new Pair<>("url", WelrarioModule.INSTANCE.getHttpConfig().getBaseUrl() + "/int-stammdaten/appView/welrario")), null);
    DeviceManagementEvent.INSTANCE.send();
    return Unit.INSTANCE;
  }
}
