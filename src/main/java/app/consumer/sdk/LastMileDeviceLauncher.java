/*
 * When invoked with an activity, starts the SDK's last-mile screen for a registered device. The
 * device id, post number and locker system UUID are captured at construction and checked for null
 * only at invoke time. The Koin modules are reloaded before the intent is built, and the
 * credential is attached as an intent extra so the started activity can read it.
 */
package app.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvibex.its.lps.sdk.consumer.common.GeneralUserCredential;
import com.torvibex.its.lps.sdk.consumer.common.UserCredentialType;
import com.torvibex.its.lps.sdk.consumer.ui.common.UserCredentialsMapperKt;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileActivity;

import app.lps.di.ConsumerKoinModules;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LastMileDeviceLauncher extends Lambda<Unit> implements Function1<Activity, Unit> {
  public final String deviceId;
  public final UUID lockerSystemUUID;
  public final String postnumber;

  public LastMileDeviceLauncher(String deviceId, String postnumber, UUID uuid) {
    super(1);
    this.deviceId = deviceId;
    this.postnumber = postnumber;
    this.lockerSystemUUID = uuid;
  }

  @Override
  public Unit invoke(Activity activity) {
    Activity it = activity;
    Intrinsics.checkNotNullParameter(it, "it");
    String id = deviceId;
    String number = postnumber;
    UUID uuid = lockerSystemUUID;
    Context context = (Context) it;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(id, "deviceId");
    Intrinsics.checkNotNullParameter(number, "postnumber");
    ConsumerKoinModules.INSTANCE.reloadModules();
    Intent intent = new Intent(context, ConsumerLastMileActivity.class);
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the screen starts in a new task.
    intent.addFlags(268435456);
    UserCredentialType userCredentialType = UserCredentialType.RegisteredDevice;
    // Only the post number, device id and UUID slots are filled; the token, passcode and key slots
    // stay null for a device credential.
    GeneralUserCredential generalUserCredential = new GeneralUserCredential(userCredentialType, number, null, null, id, null, uuid);
    UserCredentialsMapperKt.putExtraLockerUserCredentials(intent, generalUserCredential);
    context.startActivity(intent);
    return Unit.INSTANCE;
  }
}
