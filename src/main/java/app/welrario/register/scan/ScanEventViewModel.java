/*
 * Provides one event channel of ScanEvent values, created empty and exposed under the read-only
 * LiveEvent type for consumers. An event reports a peer-device token, a registration token, a
 * customer card, or the shared NoScan signal. The three data-carrying kinds compare, hash and
 * print by their single field, while NoScan relies on identity.
 */
package app.welrario.register.scan;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import app.core.livedata.LiveEventImpl;
import app.customercard.CustomerCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike RegisterScannerViewModel, it takes no constructor arguments and holds no screen content,
 * only the event channel.
 */
public final class ScanEventViewModel extends ViewModel {

  /**
   * scanEvents and events are one object; events gives observers the LiveEvent view of it.
   */
  public final LiveEventImpl<ScanEvent> scanEvents;
  public final LiveEvent<ScanEvent> events;

  public ScanEventViewModel() {
    scanEvents = new LiveEventImpl<>(null, 1);
    events = scanEvents;
  }

  public abstract static class ScanEvent {
    public ScanEvent() {}

    public ScanEvent(DefaultConstructorMarker marker) {}

    /**
     * Carries the same data as RegisterScannerViewModel.RegisterScanEvent.ScannedPeerDevice, but
     * the two types are unrelated. Passing a result from one channel to the other needs an
     * explicit conversion.
     */
    public static final class PeerDeviceScanned extends ScanEvent {
      public final String authToken;

      public PeerDeviceScanned(String authToken) {
        super(null);
        this.authToken = authToken;
      }

      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof PeerDeviceScanned)) {
          PeerDeviceScanned otherPeerDeviceScanned = (PeerDeviceScanned) object;
          if (!Intrinsics.areEqual(authToken, otherPeerDeviceScanned.authToken)) {
            return false;
          }
          return true;
        } else {
          return false;
        }
      }

      /**
       * The hash is the token's own String hash, consistent with equals comparing only the token.
       */
      public int hashCode() {
        return authToken.hashCode();
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("PeerDeviceScanned(authToken=");
        sb.append(authToken);
        sb.append(')');
        return sb.toString();
      }
    }

    public static final class RegTokenScanned extends ScanEvent {
      public final String regToken;

      public RegTokenScanned(String regToken) {
        super(null);
        this.regToken = regToken;
      }

      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof RegTokenScanned)) {
          RegTokenScanned otherRegTokenScanned = (RegTokenScanned) object;
          if (!Intrinsics.areEqual(regToken, otherRegTokenScanned.regToken)) {
            return false;
          }
          return true;
        } else {
          return false;
        }
      }

      public int hashCode() {
        return regToken.hashCode();
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("RegTokenScanned(regToken=");
        sb.append(regToken);
        sb.append(')');
        return sb.toString();
      }
    }

    /**
     * Equality, hash and text all come from the wrapped CustomerCard, so two events match exactly
     * when their cards are equal.
     */
    public static final class CardScanned extends ScanEvent {
      public final CustomerCard customerCard;

      public CardScanned(CustomerCard customerCard) {
        super(null);
        this.customerCard = customerCard;
      }

      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof CardScanned)) {
          CardScanned otherCardScanned = (CardScanned) object;
          if (!Intrinsics.areEqual(customerCard, otherCardScanned.customerCard)) {
            return false;
          }
          return true;
        } else {
          return false;
        }
      }

      public int hashCode() {
        return customerCard.hashCode();
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("CardScanned(customerCard=");
        sb.append(customerCard);
        sb.append(')');
        return sb.toString();
      }
    }

    /**
     * Has no equals override, so only NoScan.instance matches itself; a new NoScan() would not be
     * equal to it.
     */
    public static final class NoScan extends ScanEvent {
      public static final NoScan instance = new NoScan();

      public NoScan() {
        super(null);
      }
    }
  }
}
