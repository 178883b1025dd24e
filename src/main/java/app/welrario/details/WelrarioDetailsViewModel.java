/*
 * Declares the abstract view-model surface of the details screen: action methods with no return
 * value, a LiveData of ViewState from state(), and a LiveEvent of ViewEvent from events().
 * ViewEvent and ViewState each have a set of nested subclasses. Those without data are singletons
 * exposed as INSTANCE, and the data-carrying states hold a subset of the WelrarioDetailsData
 * fields. RemoveCustomerCardReference and ShowScanInfoReference wrap two of the methods as
 * function references, and ClearTimeDeltaAction reads the current data from the
 * WelrarioDetailsViewModelImpl subclass.
 */
package app.welrario.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.customercard.CustomerCard;
import app.flac.FlacTotpSupport.FlacInfo;

import de.zaldelor.dhlpaket.network.welrario.models.Quavotia;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;
import de.zaldelor.dhlpaket.network.welrario.models.PodId;
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WelrarioDetailsViewModel extends ViewModel {
  /**
   * Neither this base nor its subclasses override equals, so two events are equal only when they
   * are the same object. A comparison against INSTANCE therefore works only if every producer uses
   * INSTANCE, while instanceof checks work either way.
   */
  public abstract static class ViewEvent {
    public ViewEvent() {
    }

    /**
     * Subclasses call super(null) to reach this constructor, which only delegates to the
     * no-argument one. The marker argument carries no data.
     */
    public ViewEvent(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * None of the events has fields, so the subclass type is the whole content of an event.
     */
    public static final class CloseScreenEvent extends ViewEvent {
      public static final CloseScreenEvent INSTANCE = new CloseScreenEvent();

      public CloseScreenEvent(){super(null);}
    }

    public static final class RenewFlacEvent extends ViewEvent {
      public static final RenewFlacEvent INSTANCE = new RenewFlacEvent();

      public RenewFlacEvent(){super(null);}
    }

    public static final class RefreshEvent extends ViewEvent {
      public static final RefreshEvent INSTANCE = new RefreshEvent();

      public RefreshEvent(){super(null);}
    }

    public static final class ShowScanInfoEvent extends ViewEvent {
      public static final ShowScanInfoEvent INSTANCE = new ShowScanInfoEvent();

      public ShowScanInfoEvent(){super(null);}
    }

    public static final class RemoveCustomerCardEvent extends ViewEvent {
      public static final RemoveCustomerCardEvent INSTANCE = new RemoveCustomerCardEvent();

      public RemoveCustomerCardEvent(){super(null);}
    }

    public static final class ShowFlacQrCodeEvent extends ViewEvent {
      public static final ShowFlacQrCodeEvent INSTANCE = new ShowFlacQrCodeEvent();

      public ShowFlacQrCodeEvent(){super(null);}
    }

    public static final class NavigateBackEvent extends ViewEvent {
      public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

      public NavigateBackEvent(){super(null);}
    }

    public static final class ShowFlacInfoEvent extends ViewEvent {
      public static final ShowFlacInfoEvent INSTANCE = new ShowFlacInfoEvent();

      public ShowFlacInfoEvent(){super(null);}
    }
  }

  /**
   * IdleState and ClosedState carry no data and, like the events, are equal only by identity.
   * ParcelsWithQuavotia, ParcelsWithFlac and ParcelsWithFlacQrCode override equals and hashCode
   * over all of their fields.
   */
  public abstract static class ViewState {
    public ViewState() {
    }

    public ViewState(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public static final class IdleState extends ViewState {
      public static final IdleState INSTANCE = new IdleState();

      public IdleState(){super(null);}
    }

    /**
     * quavotia and customerCard may be null here, but postNumber and parcels may not.
     */
    public static final class ParcelsWithQuavotia extends ViewState {
      public final String postNumber;
      public final Quavotia quavotia;
      public final List<ParcelData> parcels;
      public final CustomerCard customerCard;

      public ParcelsWithQuavotia(String postNumber, Quavotia quavotia,
                                  List<ParcelData> parcels, CustomerCard customerCard) {
        super(null);
        Intrinsics.checkNotNullParameter(postNumber, "postNumber");
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        this.postNumber = postNumber;
        this.quavotia = quavotia;
        this.parcels = parcels;
        this.customerCard = customerCard;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParcelsWithQuavotia)) return false;
        ParcelsWithQuavotia otherParcels = (ParcelsWithQuavotia) other;
        // quavotia and customerCard may be null, and Intrinsics.areEqual counts two nulls as equal
        // but a null against a value as unequal.
        boolean areEqual = Intrinsics.areEqual(this.postNumber, otherParcels.postNumber); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.quavotia, otherParcels.quavotia); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.parcels, otherParcels.parcels); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.customerCard, otherParcels.customerCard); if (!areEqual) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // A null quavotia or customerCard adds 0 to the hash.
        int result = this.postNumber.hashCode();
        // With quavotia and customerCard both null, the result is ((postNumber.hashCode() * 31 *
        // 31) + parcels.hashCode()) * 31.
        int hashResult = result;

        hashResult *= 31;
        Quavotia quavotia2 = this.quavotia;
        int hashValue = quavotia2 != null ? quavotia2.hashCode() : 0;
        hashResult += hashValue;

        hashResult *= 31;
        hashValue = this.parcels.hashCode();
        hashResult += hashValue;

        hashResult *= 31;
        CustomerCard customerCard2 = this.customerCard;
        hashValue = customerCard2 != null ? customerCard2.hashCode() : 0;
        hashResult += hashValue;

        return hashResult;
      }

      @Override
      public String toString() {
        // Like WelrarioDetailsData.toString, this prints postNumber and quavotia in full.
        StringBuilder sb = new StringBuilder("ParcelsWithQuavotia(postNumber=").append(this.postNumber).append(", quavotia=").append(this.quavotia).append(", parcels=").append(this.parcels).append(", customerCard=").append(this.customerCard).append(')');

        String toStringResult = sb.toString();
        return toStringResult;
      }
    }

    /**
     * Requires a non-null flacInfo, which WelrarioDetailsData allows to be null. A snapshot
     * without flacInfo therefore cannot become this state without failing the check in the
     * constructor.
     */
    public static final class ParcelsWithFlac extends ViewState {
      public final PodId podId;
      public final FlacInfo flacInfo;
      public final CharSequence flacHint;
      public final boolean flacTextAnimate;
      public final List<ParcelData> parcels;

      public ParcelsWithFlac(PodId podId, FlacInfo flacInfo, CharSequence flacHint,
                             boolean flacTextAnimate, List<ParcelData> parcels) {
        super(null);
        Intrinsics.checkNotNullParameter(podId, "podId");
        Intrinsics.checkNotNullParameter(flacInfo, "flacInfo");
        Intrinsics.checkNotNullParameter(flacHint, "flacHint");
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        this.podId = podId;
        this.flacInfo = flacInfo;
        this.flacHint = flacHint;
        this.flacTextAnimate = flacTextAnimate;
        this.parcels = parcels;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParcelsWithFlac)) return false;
        ParcelsWithFlac otherParcels = (ParcelsWithFlac) other;
        boolean areEqual = Intrinsics.areEqual(this.podId, otherParcels.podId); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.flacInfo, otherParcels.flacInfo); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.flacHint, otherParcels.flacHint); if (!areEqual) return false;
        areEqual = this.flacTextAnimate == otherParcels.flacTextAnimate; if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.parcels, otherParcels.parcels); if (!areEqual) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // Folds podId, flacInfo, flacHint, the flag and parcels with the same multiply-by-31
        // scheme. All five are non-null here, so no field needs a null branch.
        int result = this.podId.hashCode();
        int hashResult = result;

        hashResult *= 31;
        int hashValue = this.flacInfo.hashCode();
        hashResult += hashValue;

        hashResult *= 31;
        hashValue = this.flacHint.hashCode();
        hashResult += hashValue;

        hashResult *= 31;
        // The flag adds 1 or 0 before one more multiply by 31, so two states that differ only in
        // flacTextAnimate have hashes exactly 31 apart.
        boolean bool = this.flacTextAnimate;
        hashValue = bool ? 1 : 0;
        hashResult += hashValue;

        hashResult *= 31;
        hashValue = this.parcels.hashCode();
        hashResult += hashValue;

        return hashResult;
      }

      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("ParcelsWithFlac(podId=").append(this.podId).append(", flacInfo=").append(this.flacInfo).append(", flacHint=").append((Object) this.flacHint).append(", flacTextAnimate=").append(this.flacTextAnimate).append(", parcels=").append(this.parcels).append(')');

        String toStringResult = sb.toString();
        return toStringResult;
      }
    }

    public static final class ClosedState extends ViewState {
      public static final ClosedState INSTANCE = new ClosedState();

      public ClosedState(){super(null);}
    }

    /**
     * Has the same fields and non-null rules as ParcelsWithFlac except flacTextAnimate. Because
     * equals checks the class, a ParcelsWithFlac never equals a ParcelsWithFlacQrCode, even when
     * the shared fields match.
     */
    public static final class ParcelsWithFlacQrCode extends ViewState {
      public final PodId podId;
      public final FlacInfo flacInfo;
      public final CharSequence flacHint;
      public final List<ParcelData> parcels;

      public ParcelsWithFlacQrCode(PodId podId, FlacInfo flacInfo,
                                   CharSequence flacHint, List<ParcelData> parcels) {
        super(null);
        Intrinsics.checkNotNullParameter(podId, "podId");
        Intrinsics.checkNotNullParameter(flacInfo, "flacInfo");
        Intrinsics.checkNotNullParameter(flacHint, "flacHint");
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        this.podId = podId;
        this.flacInfo = flacInfo;
        this.flacHint = flacHint;
        this.parcels = parcels;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParcelsWithFlacQrCode)) return false;
        ParcelsWithFlacQrCode otherParcels = (ParcelsWithFlacQrCode) other;
        boolean areEqual = Intrinsics.areEqual(this.podId, otherParcels.podId); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.flacInfo, otherParcels.flacInfo); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.flacHint, otherParcels.flacHint); if (!areEqual) return false;
        areEqual = Intrinsics.areEqual(this.parcels, otherParcels.parcels); if (!areEqual) return false;
        return true;
      }

      @Override
      public int hashCode() {
        int result = this.podId.hashCode();
        int hashResult = result;

        hashResult *= 31;
        int hashValue = this.flacInfo.hashCode();
        hashResult += hashValue;

        hashResult *= 31;
        hashValue = this.flacHint.hashCode();
        hashResult += hashValue;

        hashResult *= 31;
        hashValue = this.parcels.hashCode();
        hashResult += hashValue;

        return hashResult;
      }

      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("ParcelsWithFlacQrCode(podId=").append(this.podId).append(", flacInfo=").append(this.flacInfo).append(", flacHint=").append((Object) this.flacHint).append(", parcels=").append(this.parcels).append(')');

        String toStringResult = sb.toString();
        return toStringResult;
      }
    }
  }

  public abstract LiveEvent<ViewEvent> events();

  public abstract void reload();

  public abstract LiveData<ViewState> state();

  public abstract void setCustomerCard(CustomerCard customerCard);

  /**
   * Takes a returnToTracking flag, a name also used by WelrarioDetailsFragmentArgs and by the last
   * field of WelrarioDetailsData.
   */
  public abstract void openPod(PodId podId, boolean returnToTracking);

  public abstract void onClose();

  /**
   * ShowScanInfoReference calls this method through a function reference that names it in strings,
   * so renaming it means updating the name and signature strings there too.
   */
  public abstract void onShowScanInfoClicked();

  public abstract void onFragmentAttached(Fragment fragment);

  public abstract void renewFlac();

  /**
   * RemoveCustomerCardReference names this method in its name and signature strings, so those
   * strings must change with any rename.
   */
  public abstract void removeCustomerCard();

  public abstract void onEnlargeBarcode();

  public abstract void onBack();
}
