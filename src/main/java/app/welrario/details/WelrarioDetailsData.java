/*
 * Holds one snapshot of the details screen: the pod id, post number, quavotia, machine and
 * parcels, clock time delta, customer card and the flac fields. Every field is final, so the Apply
 * and Clear actions call copy$default with a bit mask to get a new instance in which only the
 * unmasked fields take new values. equals and hashCode cover all fourteen fields, so two snapshots
 * built from equal values are equal. The constructor rejects null for seven reference fields,
 * while customerCard, flacInfo and lastFlacRenew may be null.
 */
package app.welrario.details;

import android.annotation.SuppressLint;

import app.customercard.CustomerCard;
import app.flac.FlacTotpSupport.FlacInfo;

import de.zaldelor.dhlpaket.network.welrario.models.Quavotia;
import de.zaldelor.dhlpaket.network.welrario.models.DeliveryMachineData;
import de.zaldelor.dhlpaket.network.welrario.models.LaserscannerType;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;
import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import java.time.Duration;
import java.time.Instant;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NewApi")
public final class WelrarioDetailsData {
  public final PodId podId;
  public final String postNumber;
  public final Quavotia quavotia;
  public final DeliveryMachineData machine;
  public final List<ParcelData> parcels;
  /**
   * Never null. ApplyMachineWithParcelsAction sets it from MigrationConfigData.timeDelta, and
   * ClearTimeDeltaAction resets it to Duration.ZERO.
   */
  public final Duration timeDelta;
  public final boolean timeDeltaNoticeAlreadyHandled;
  public final CustomerCard customerCard;
  public final boolean flacSupported;
  /**
   * May be null here, but ParcelsWithFlac and ParcelsWithFlacQrCode both require a non-null
   * flacInfo.
   */
  public final FlacInfo flacInfo;
  public final CharSequence flacHint;
  public final boolean flacTextAnimate;
  public final Instant lastFlacRenew;
  /**
   * Its mask bit in copy$default is 8192, the highest one. It is also the last field in equals,
   * hashCode and toString.
   */
  public final boolean returnToTracking;

  /**
   * Every null check runs before any field is assigned, so a null in any of the seven checked
   * fields throws before the object holds any state.
   */
  public WelrarioDetailsData(PodId podId, String postNumber, Quavotia quavotia, DeliveryMachineData machine, List<ParcelData> parcels, Duration timeDelta, boolean timeDeltaNoticeAlreadyHandled, CustomerCard customerCard, boolean flacSupported, FlacInfo flacInfo, CharSequence flacHint, boolean flacTextAnimate, Instant lastFlacRenew, boolean returnToTracking) {
    Intrinsics.checkNotNullParameter(podId, "podId");
    Intrinsics.checkNotNullParameter(postNumber, "postNumber");
    Intrinsics.checkNotNullParameter(quavotia, "quavotia");
    Intrinsics.checkNotNullParameter(machine, "machine");
    Intrinsics.checkNotNullParameter(parcels, "parcels");
    Intrinsics.checkNotNullParameter(timeDelta, "timeDelta");
    Intrinsics.checkNotNullParameter(flacHint, "flacHint");
    this.podId = podId;
    this.postNumber = postNumber;
    this.quavotia = quavotia;
    this.machine = machine;
    this.parcels = parcels;
    this.timeDelta = timeDelta;
    this.timeDeltaNoticeAlreadyHandled = timeDeltaNoticeAlreadyHandled;
    this.customerCard = customerCard;
    this.flacSupported = flacSupported;
    this.flacInfo = flacInfo;
    this.flacHint = flacHint;
    this.flacTextAnimate = flacTextAnimate;
    this.lastFlacRenew = lastFlacRenew;
    this.returnToTracking = returnToTracking;
  }

  // Each set bit in the mask keeps the receiver's value for the matching field.
  public static WelrarioDetailsData copy$default(WelrarioDetailsData receiver,
                                                    PodId podId, String postNumber, Quavotia quavotia, DeliveryMachineData machine, List list, Duration timeDelta, boolean timeDeltaNoticeAlreadyHandled, CustomerCard customerCard, boolean flacSupported, FlacInfo flacInfo, CharSequence flacHint, boolean flacTextAnimate, Instant lastFlacRenew, boolean returnToTracking, int i) {
    // Mask values follow parameter order: podId is 1, postNumber 2, quavotia 4, and so on up to
    // returnToTracking at 8192. With all fourteen bits set (16383), every field is kept. Example:
    // 16379 is 16383 minus 4, so only quavotia takes the passed value. Arguments for kept fields
    // are placeholders and are ignored.
    if ((i & 1) != 0) {
      podId = receiver.podId;
    }
    if ((i & 2) != 0) {
      postNumber = receiver.postNumber;
    }
    if ((i & 4) != 0) {
      quavotia = receiver.quavotia;
    }
    if ((i & 8) != 0) {
      machine = receiver.machine;
    }
    if ((i & 16) != 0) {
      list = receiver.parcels;
    }
    if ((i & 32) != 0) {
      timeDelta = receiver.timeDelta;
    }
    if ((i & 64) != 0) {
      timeDeltaNoticeAlreadyHandled = receiver.timeDeltaNoticeAlreadyHandled;
    }
    if ((i & 128) != 0) {
      customerCard = receiver.customerCard;
    }
    if ((i & 256) != 0) {
      flacSupported = receiver.flacSupported;
    }
    if ((i & 512) != 0) {
      flacInfo = receiver.flacInfo;
    }
    if ((i & 1024) != 0) {
      flacHint = receiver.flacHint;
    }
    if ((i & 2048) != 0) {
      flacTextAnimate = receiver.flacTextAnimate;
    }
    if ((i & 4096) != 0) {
      lastFlacRenew = receiver.lastFlacRenew;
    }
    if ((i & 8192) != 0) {
      returnToTracking = receiver.returnToTracking;
    }
    Objects.requireNonNull(receiver);
    // These checks run after masking, so they test the values that will actually be stored. For
    // example, ApplyCustomerDataAction passes getPostNumber() with bit 2 cleared, so a null post
    // number fails here instead of reaching the constructor.
    Intrinsics.checkNotNullParameter(podId, "podId");
    Intrinsics.checkNotNullParameter(postNumber, "postNumber");
    Intrinsics.checkNotNullParameter(quavotia, "quavotia");
    Intrinsics.checkNotNullParameter(machine, "machine");
    Intrinsics.checkNotNullParameter(list, "parcels");
    Intrinsics.checkNotNullParameter(timeDelta, "timeDelta");
    Intrinsics.checkNotNullParameter(flacHint, "flacHint");
    return new WelrarioDetailsData(podId, postNumber, quavotia, machine, list, timeDelta, timeDeltaNoticeAlreadyHandled, customerCard, flacSupported, flacInfo, flacHint, flacTextAnimate, lastFlacRenew, returnToTracking);
  }

  /**
   * Compares the machine's scanner type by identity with MODERN_MACHINE. Any other value, null
   * included, gives false.
   */
  public final boolean isModernMachine() {
    LaserscannerType laserscannerType = this.machine.getLaserscannerType();
    return laserscannerType == LaserscannerType.MODERN_MACHINE;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WelrarioDetailsData)) return false;
    WelrarioDetailsData otherData = (WelrarioDetailsData) other;
    // Fields are compared in declaration order and the first mismatch returns false. Reference
    // fields use Intrinsics.areEqual, which treats two nulls as equal, and booleans use ==.
    boolean contentEquals = Intrinsics.areEqual(this.podId, otherData.podId); if (!contentEquals) return false;
    contentEquals = Intrinsics.areEqual(this.postNumber, otherData.postNumber); if (!contentEquals) return false;
    contentEquals = Intrinsics.areEqual(this.quavotia, otherData.quavotia); if (!contentEquals) return false;
    contentEquals = Intrinsics.areEqual(this.machine, otherData.machine); if (!contentEquals) return false;
    contentEquals = Intrinsics.areEqual(this.parcels, otherData.parcels); if (!contentEquals) return false;
    // Duration.equals compares the stored length, so Duration.ofSeconds(60) and
    // Duration.ofMinutes(1) count as the same timeDelta.
    contentEquals = Intrinsics.areEqual(this.timeDelta, otherData.timeDelta); if (!contentEquals) return false;
    boolean timeDeltaNoticeAlreadyHandledEquals = this.timeDeltaNoticeAlreadyHandled == otherData.timeDeltaNoticeAlreadyHandled;
    if (!timeDeltaNoticeAlreadyHandledEquals) return false;
    contentEquals = Intrinsics.areEqual(this.customerCard, otherData.customerCard); if (!contentEquals) return false;
    boolean flacSupportedEquals = this.flacSupported == otherData.flacSupported;
    if (!flacSupportedEquals) return false;
    contentEquals = Intrinsics.areEqual(this.flacInfo, otherData.flacInfo); if (!contentEquals) return false;
    contentEquals = Intrinsics.areEqual(this.flacHint, otherData.flacHint); if (!contentEquals) return false;
    boolean flacTextAnimateEquals = this.flacTextAnimate == otherData.flacTextAnimate;
    if (!flacTextAnimateEquals) return false;
    contentEquals = Intrinsics.areEqual(this.lastFlacRenew, otherData.lastFlacRenew); if (!contentEquals) return false;
    boolean returnToTrackingEquals = this.returnToTracking == otherData.returnToTracking;
    return returnToTrackingEquals;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order as result * 31 + fieldHash. Booleans add 1 or 0, and
    // customerCard, flacInfo and lastFlacRenew add 0 when null, which keeps the hash consistent
    // with equals. returnToTracking is added after the last multiply, so two snapshots that differ
    // only in it have hashes exactly 1 apart.
    int hashCode = this.podId.hashCode();
    int result = hashCode * 31;
    hashCode = this.postNumber.hashCode();
    int result2 = hashCode + result;
    result = result2 * 31;
    hashCode = this.quavotia.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    hashCode = this.machine.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    hashCode = this.parcels.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    hashCode = this.timeDelta.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    int timeDeltaNoticeAlreadyHandledInt = this.timeDeltaNoticeAlreadyHandled ? 1 : 0;
    result2 = timeDeltaNoticeAlreadyHandledInt + result;
    result = result2 * 31;
    hashCode = this.customerCard == null ? 0 : this.customerCard.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    int flacSupportedInt = this.flacSupported ? 1 : 0;
    result2 = flacSupportedInt + result;
    result = result2 * 31;
    hashCode = this.flacInfo == null ? 0 : this.flacInfo.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    hashCode = this.flacHint.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    int flacTextAnimateInt = this.flacTextAnimate ? 1 : 0;
    result2 = flacTextAnimateInt + result;
    result = result2 * 31;
    hashCode = this.lastFlacRenew == null ? 0 : this.lastFlacRenew.hashCode();
    result2 = hashCode + result;
    result = result2 * 31;
    int returnToTrackingInt = this.returnToTracking ? 1 : 0;
    result2 = returnToTrackingInt + result;
    return result2;
  }

  @Override
  public String toString() {
    // The output lists every field, postNumber and quavotia included, so anything that logs this
    // object logs those too.
    StringBuilder sb = new StringBuilder("WelrarioDetailsData(podId=").append(this.podId);
    sb.append(", postNumber=").append(this.postNumber);
    sb.append(", quavotia=").append(this.quavotia);
    sb.append(", machine=").append(this.machine);
    sb.append(", parcels=").append(this.parcels);
    sb.append(", timeDelta=").append(this.timeDelta);
    sb.append(", timeDeltaNoticeAlreadyHandled=").append(this.timeDeltaNoticeAlreadyHandled);
    sb.append(", customerCard=").append(this.customerCard);
    sb.append(", flacSupported=").append(this.flacSupported);
    sb.append(", flacInfo=").append(this.flacInfo);
    // The cast selects the append(Object) overload, which appends the text from
    // flacHint.toString().
    sb.append(", flacHint=").append((Object) this.flacHint);
    sb.append(", flacTextAnimate=").append(this.flacTextAnimate);
    sb.append(", lastFlacRenew=").append(this.lastFlacRenew);
    sb.append(", returnToTracking=").append(this.returnToTracking).append(')');

    String result = sb.toString();
    return result;
  }
}
