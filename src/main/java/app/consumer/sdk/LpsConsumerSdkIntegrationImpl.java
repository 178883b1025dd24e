/*
 * Maps each launch request to an SDK activity and a credential type. First mile runs anonymously
 * or by registered device, last mile by device or by pickup token, and notified shipments
 * anonymously. Every launch method resolves the launcher module and the current activity at call
 * time, then passes a per-flow callback to the launcher, which decides when to run it. Each
 * callback that launches reloads the consumer Koin modules, attaches a GeneralUserCredential to
 * its intent as an extra, and starts the activity from the context it is given.
 */
package app.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvibex.its.lps.sdk.consumer.common.GeneralUserCredential;
import com.torvibex.its.lps.sdk.consumer.common.UserCredentialType;
import com.torvibex.its.lps.sdk.consumer.ui.common.UserCredentialsMapperKt;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileActivity;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentActivity;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

import app.lps.di.ConsumerKoinModules;

import app.pickupcode.PickupCodeData;
import app.scanner.di.LicenseState;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Starts the consumer SDK flows. Each launch passes the current activity and a callback to the
 * lean welrario launcher; the callback builds the SDK screen intent and starts it.
 */
public final class LpsConsumerSdkIntegrationImpl implements LpsConsumerSdkIntegration {
  public final LicenseState barcodeSdk;
  /**
   * Invoked on every launch, so the launcher is looked up fresh each time rather than held.
   */
  public final Function0<LeanWelrarioLauncher> getLpsModule;
  /**
   * May return null; requireActivity turns that into an IllegalStateException.
   */
  public final Function0<Activity> getActivity;

  public LpsConsumerSdkIntegrationImpl(Function0<LeanWelrarioLauncher> getLpsModule, Function0<? extends Activity> activity, LicenseState barcodeSdk) {
    Intrinsics.checkNotNullParameter(getLpsModule, "getLpsModule");
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(barcodeSdk, "barcodeSdk");
    this.getLpsModule = getLpsModule;
    // The unchecked cast changes Function0<? extends Activity> to Function0<Activity>. This is
    // sound here because the function only produces activities.
    getActivity = (Function0<Activity>) activity;
    this.barcodeSdk = barcodeSdk;
  }

  /**
   * Throws instead of returning null, so a launch stops before launchLeanWelrario is called when
   * no activity is available.
   */
  public final Activity requireActivity() {
    Activity invoke = getActivity.invoke();
    if (invoke == null) {
      throw new IllegalStateException("no active activity");
    }
    return invoke;
  }

  @Override
  public void launchFirstMile() {
    // Local class that reads barcodeSdk from the enclosing instance. Its instance goes to the
    // launcher, and the activity it receives may differ from the one passed alongside it.
    class FirstMileLauncher extends Lambda<Unit> implements Function1<Activity, Unit> {
      public FirstMileLauncher() {
        super(1);
      }

      @Override
      public Unit invoke(Activity activity) {
        Activity it = activity;
        Intrinsics.checkNotNullParameter(it, "it");
        barcodeSdk.isValid();
        Context context = (Context) it;
        Intrinsics.checkNotNullParameter(context, "context");
        ConsumerKoinModules.INSTANCE.reloadModules();
        Intent intent = new Intent(context, ConsumerFirstMileActivity.class);
        // Intent.FLAG_ACTIVITY_NEW_TASK, as in the other launchers.
        intent.addFlags(268435456);
        UserCredentialType userCredentialType = UserCredentialType.Anonymous;
        // An anonymous credential carries no post number, token, passcode, device id, key or UUID.
        GeneralUserCredential generalUserCredential = new GeneralUserCredential(userCredentialType, null, null, null, null, null, null);
        UserCredentialsMapperKt.putExtraLockerUserCredentials(intent, generalUserCredential);
        context.startActivity(intent);
        return Unit.INSTANCE;
      }
    }
    // The module is resolved before the activity, because Java evaluates the call's receiver
    // before its arguments.
    getLpsModule.invoke().launchLeanWelrario(requireActivity(), new FirstMileLauncher());
  }

  @Override
  public void launchLastMile(String deviceId, String postnumber, UUID lockerSystemUUID) {
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(postnumber, "postnumber");
    Intrinsics.checkNotNullParameter(lockerSystemUUID, "lockerSystemUUID");
    // The UUID is checked for null here; LastMileDeviceLauncher does not check it again before
    // putting it in the credential.
    getLpsModule.invoke().launchLeanWelrario(requireActivity(), new LastMileDeviceLauncher(deviceId, postnumber, lockerSystemUUID));
  }

  @Override
  public void launchNotified(boolean flag, String value) {
    // Builds the same anonymous credential as the first-mile callback but starts the
    // notified-shipment screen.
    class NotifiedLauncher extends Lambda<Unit> implements Function1<Activity, Unit> {
      public NotifiedLauncher() {
        super(1);
      }

      @Override
      public Unit invoke(Activity activity) {
        Activity it = activity;
        Intrinsics.checkNotNullParameter(it, "it");
        barcodeSdk.isValid();
        Context context = (Context) it;
        Intrinsics.checkNotNullParameter(context, "context");
        ConsumerKoinModules.INSTANCE.reloadModules();
        Intent intent = new Intent(context, ConsumerNotifiedShipmentActivity.class);
        intent.addFlags(268435456);
        UserCredentialType userCredentialType = UserCredentialType.Anonymous;
        GeneralUserCredential generalUserCredential = new GeneralUserCredential(userCredentialType, null, null, null, null, null, null);
        UserCredentialsMapperKt.putExtraLockerUserCredentials(intent, generalUserCredential);
        context.startActivity(intent);
        return Unit.INSTANCE;
      }
    }
    getLpsModule.invoke().launchLeanWelrario(requireActivity(), new NotifiedLauncher());
  }

  @Override
  public void launchFirstMile(String deviceId, String postnumber, String deviceKey) {
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(postnumber, "postnumber");
    // Captures deviceId, postnumber and deviceKey. deviceKey is never null-checked, so a null key
    // goes into the credential as is.
    class DeviceFirstMileLauncher extends Lambda<Unit> implements Function1<Activity, Unit> {
      public DeviceFirstMileLauncher() {
        super(1);
      }

      @Override
      public Unit invoke(Activity activity) {
        Activity it = activity;
        Intrinsics.checkNotNullParameter(it, "it");
        barcodeSdk.isValid();
        String id = deviceId;
        String number = postnumber;
        String key = deviceKey;
        Context context = (Context) it;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "deviceId");
        Intrinsics.checkNotNullParameter(number, "postnumber");
        ConsumerKoinModules.INSTANCE.reloadModules();
        Intent intent = new Intent(context, ConsumerFirstMileActivity.class);
        intent.addFlags(268435456);
        UserCredentialType userCredentialType = UserCredentialType.RegisteredDevice;
        // Unlike the last-mile device credential, this one fills the key slot and leaves the UUID
        // null.
        GeneralUserCredential generalUserCredential = new GeneralUserCredential(userCredentialType, number, null, null, id, key, null);
        UserCredentialsMapperKt.putExtraLockerUserCredentials(intent, generalUserCredential);
        context.startActivity(intent);
        return Unit.INSTANCE;
      }
    }
    getLpsModule.invoke().launchLeanWelrario(requireActivity(), new DeviceFirstMileLauncher());
  }

  @Override
  public void launchLastMile(PickupCodeData quavotiaData, UUID lockerSystemUUID) {
    // Null arguments fail here, before the launcher runs; whether the code is valid is only
    // checked later, inside LastMileTokenLauncher.
    Intrinsics.checkNotNullParameter(quavotiaData, "quavotiaData");
    Intrinsics.checkNotNullParameter(lockerSystemUUID, "lockerSystemUUID");
    getLpsModule.invoke().launchLeanWelrario(requireActivity(), new LastMileTokenLauncher(quavotiaData, lockerSystemUUID));
  }
}
