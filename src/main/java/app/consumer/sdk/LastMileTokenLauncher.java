/*
 * When invoked with an activity, starts the SDK's last-mile screen using the user token and
 * passcode from pickup code data. If the data is not marked valid, it only logs an error and
 * starts nothing; invoke returns Unit either way. The Koin modules are reloaded and the credential
 * is put on the intent as an extra before the activity starts.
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

import app.pickupcode.PickupCodeData;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LastMileTokenLauncher extends Lambda<Unit> implements Function1<Activity, Unit> {
  public final PickupCodeData pickupCodeData;
  public final UUID lockerSystemUUID;

  public LastMileTokenLauncher(PickupCodeData pickupCodeData, UUID uuid) {
    super(1);
    this.pickupCodeData = pickupCodeData;
    this.lockerSystemUUID = uuid;
  }

  @Override
  public Unit invoke(Activity activity) {
    Activity it = activity;
    Intrinsics.checkNotNullParameter(it, "it");
    PickupCodeData pickupCodeData = this.pickupCodeData;
    // Validity is checked before the null checks on token and passcode, so invalid data with null
    // fields logs an error instead of throwing.
    if (!pickupCodeData.isValid) {
      app.log.Logger2.error(app.log.Logger2.instance, "failed to get valid QuavotiaData", null, null, 6);
    } else {
      String userToken = pickupCodeData.userToken;
      String passcode = pickupCodeData.value;
      UUID uuid = lockerSystemUUID;
      Context context = (Context) it;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(userToken, "userToken");
      Intrinsics.checkNotNullParameter(passcode, "passcode");
      ConsumerKoinModules.INSTANCE.reloadModules();
      Intent intent = new Intent(context, ConsumerLastMileActivity.class);
      // The same Intent.FLAG_ACTIVITY_NEW_TASK value used by the other launchers.
      intent.addFlags(268435456);
      UserCredentialType userCredentialType = UserCredentialType.UserTokenTan;
      // The token goes in the third slot and the passcode in the fourth; post number, device id
      // and key stay null.
      GeneralUserCredential generalUserCredential = new GeneralUserCredential(userCredentialType, null, userToken, passcode, null, null, uuid);
      UserCredentialsMapperKt.putExtraLockerUserCredentials(intent, generalUserCredential);
      context.startActivity(intent);
    }
    return Unit.INSTANCE;
  }
}
