/*
 * Holds the state of a code-scanning screen. The constructor takes a scanner mode and uses it once
 * to pick one of three ScannerContent variants, then publishes that choice through a LiveData.
 * Each variant bundles drawable and string resource IDs for the overlay icon, title, description
 * and the can-not-scan label and link, plus a list of accepted code-type names. A separate event
 * channel carries RegisterScanEvent values: scan results holding a token, a registration code or a
 * customer card, a torch on/off state, and shared start, stop and cancel signals. Variants fill
 * any field the caller leaves out from their own defaults, chosen by a bit mask, and the
 * data-carrying types compare, hash and print by their fields.
 */
package app.welrario.register.scan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;
import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerMode;

import app.core.livedata.LiveEventImpl;
import app.customercard.CustomerCard;
import app.info.LazyFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The mode decides the content only once, in the constructor. contentState is public and mutable,
 * so other code can still post a different ScannerContent later.
 */
public final class RegisterScannerViewModel extends ViewModel {

  public final DeviceRegisterScannerMode scannerMode;
  /**
   * contentState and content refer to the same MutableLiveData. content exposes it under the
   * read-only LiveData type, so observers holding only that reference cannot post to it.
   */
  public final MutableLiveData<ScannerContent> contentState;
  public final LiveData<ScannerContent> content;
  /**
   * scanEvents and events are one object seen through two types: LiveEventImpl here and LiveEvent
   * below.
   */
  public final LiveEventImpl<RegisterScanEvent> scanEvents;
  public final LiveEvent<RegisterScanEvent> events;

  public RegisterScannerViewModel(DeviceRegisterScannerMode deviceRegisterScannerMode) {
    super();
    // A null mode throws here, before any field is assigned.
    Intrinsics.checkNotNullParameter(
      deviceRegisterScannerMode,
      "deviceRegisterScannerMode"
    );
    scannerMode = deviceRegisterScannerMode;
    // Initial screen content depends on the scanner mode's position in its enum.
    int ordinal = deviceRegisterScannerMode.ordinal();
    ScannerContent initialContent;
    // Ordinal 0 yields ContentRegToken, 1 yields ContentCustomerCard and 2 yields
    // ContentPeerDevice. Reordering the enum's constants, or inserting a new one before these,
    // silently changes which content each mode gets.
    if (ordinal == 0) {
      // Mask 63 has all six default bits set (1+2+4+8+16+32), so every zero and the null
      // placeholder are replaced by the variant's own resources and code type.
      initialContent = new ScannerContent.ContentRegToken(0, 0, 0, 0, 0, null, 63);
    } else if (ordinal == 1) {
      initialContent = new ScannerContent.ContentCustomerCard(0, 0, 0, 0, 0, null, 63);
    } else if (ordinal == 2) {
      initialContent = new ScannerContent.ContentPeerDevice(0, 0, 0, 0, 0, null, 63);
    } else {
      // Any ordinal above 2 ends here, so a fourth scanner mode makes construction throw
      // NoWhenBranchMatchedException.
      throw new NoWhenBranchMatchedException();
    }
    // The LiveData is created already holding the chosen content, so an observer that attaches
    // straight away receives it without waiting for a post.
    MutableLiveData<ScannerContent> mutableLiveData = new MutableLiveData<>(initialContent);
    contentState = mutableLiveData;
    content = mutableLiveData;
    scanEvents = new LiveEventImpl<>(null, 1);
    events = scanEvents;
  }

  /**
   * Common read side of the three content variants, so UI code can read any of them without
   * checking the subtype. The int getters return Android resource IDs for drawables or strings,
   * and the list holds code-type names such as org.iso.QRCode.
   */
  public abstract static class ScannerContent {
    public ScannerContent() {}

    /**
     * The marker argument is never read; every subclass passes null through it.
     */
    public ScannerContent(DefaultConstructorMarker marker) {}

    public abstract int getCanNotScanLabel();

    public abstract int getCanNotScanLink();

    public abstract int getDescription();

    public abstract int getScannerOverlayIcon();

    public abstract List<String> getSupportedScannerTypes();

    public abstract int getTitle();

    /**
     * Defaults to the QR-code placeholder icon and to org.iso.QRCode alone, the same icon and code
     * type as ContentRegToken. The two variants differ only in their string resources.
     */
    public static final class ContentPeerDevice extends ScannerContent {
      public final int scannerOverlayIcon;
      public final int title;
      public final int description;
      public final int canNotScanLabel;
      public final int canNotScanLink;
      public final List<String> supportedScannerTypes;

      /**
       * Bits 1, 2, 4, 8, 16 and 32 of i stand for the six arguments in order. For example, i = 6
       * (2 | 4) keeps the caller's icon, label, link and list but uses the default title and
       * description.
       */
      public ContentPeerDevice(
        int scannerOverlayIcon,
        int title,
        int description,
        int canNotScanLabel,
        int canNotScanLink,
        List<String> supportedScannerTypes,
        int i
      ) {
        super(null);
        // Each set bit in i replaces the matching argument with its default.
        if ((i & 1) != 0) {
          scannerOverlayIcon = R.drawable.paket_welrario_ic_placeholder_qr_code;
        }
        if ((i & 2) != 0) {
          title = R.string.welrario_register_scan_peerdevice_title;
        }

        if ((i & 4) != 0) {
          description = R.string.welrario_register_scan_peerdevice_desc;
        }

        if ((i & 8) != 0) {
          canNotScanLabel = R.string.welrario_register_scan_peerdevice_can_not_scan_label;
        }

        if ((i & 16) != 0) {
          canNotScanLink = R.string.welrario_register_scan_peerdevice_can_not_scan_link;
        }

        if ((i & 32) != 0) {
          supportedScannerTypes = LazyFactory.singletonList("org.iso.QRCode");
        }

        // This check runs after the defaults are applied. A null list is therefore accepted only
        // when bit 32 is set; otherwise it throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(supportedScannerTypes, "supportedScannerTypes");
        this.scannerOverlayIcon = scannerOverlayIcon;
        this.title = title;
        this.description = description;
        this.canNotScanLabel = canNotScanLabel;
        this.canNotScanLink = canNotScanLink;
        // A caller-supplied list is kept by reference, not copied.
        this.supportedScannerTypes = supportedScannerTypes;
      }

      /**
       * Builds the all-defaults instance, the same value the view model creates for this mode.
       */
      public ContentPeerDevice() {
        this(0, 0, 0, 0, 0, null, 63);
      }

      public int getCanNotScanLabel() {
        return canNotScanLabel;
      }

      public int getCanNotScanLink() {
        return canNotScanLink;
      }

      public int getDescription() {
        return description;
      }

      public int getScannerOverlayIcon() {
        return scannerOverlayIcon;
      }

      public List<String> getSupportedScannerTypes() {
        return supportedScannerTypes;
      }

      public int getTitle() {
        return title;
      }

      /**
       * Compares all six fields. The list goes through Intrinsics.areEqual, a null-safe
       * List.equals, so two distinct lists with the same elements in the same order still match.
       */
      public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ContentPeerDevice)) return false;
        ContentPeerDevice otherContentPeerDevice = (ContentPeerDevice) object;
        if (scannerOverlayIcon != otherContentPeerDevice.scannerOverlayIcon) return false;
        if (title != otherContentPeerDevice.title) return false;
        if (description != otherContentPeerDevice.description) return false;
        if (canNotScanLabel != otherContentPeerDevice.canNotScanLabel) return false;
        if (canNotScanLink != otherContentPeerDevice.canNotScanLink) return false;
        if (!Intrinsics.areEqual(
          supportedScannerTypes,
          otherContentPeerDevice.supportedScannerTypes
        )) {
          return false;
        }
        return true;
      }

      /**
       * Folds the fields in order with multiplier 31:
       * ((((icon*31+title)*31+description)*31+label)*31+link)*31+listHash. With 1, 2, 3, 4, 5 and
       * list hash 6 this gives 31, then 1026, 31806, 986110, 986115, 30569565 and finally
       * 30569571.
       */
      public int hashCode() {
        int i2 = scannerOverlayIcon;
        i2 *= 31;
        int i3 = (i2 + title) * 31 + description;
        i3 *= 31;
        // Real resource IDs are large, so this arithmetic usually overflows and wraps around as
        // Java int arithmetic does. Equal objects still get equal hashes.
        i3 = ((((i3 + canNotScanLabel) * 31) + canNotScanLink) * 31) + supportedScannerTypes.hashCode();
        return i3;
      }

      /**
       * Produces text like ContentPeerDevice(scannerOverlayIcon=…, title=…, …,
       * supportedScannerTypes=…), with the IDs as raw integers and the list in its own toString
       * form.
       */
      public String toString() {
        StringBuilder sb = new StringBuilder(
          "ContentPeerDevice(scannerOverlayIcon="
        );
        sb.append(scannerOverlayIcon);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", canNotScanLabel=");
        sb.append(canNotScanLabel);
        sb.append(", canNotScanLink=");
        sb.append(canNotScanLink);
        sb.append(", supportedScannerTypes=");
        sb.append(supportedScannerTypes);
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
      }
    }

    /**
     * Defaults to the barcode placeholder icon and to org.iso.ITF. It is the only variant whose
     * default code type is not org.iso.QRCode.
     */
    public static final class ContentCustomerCard extends ScannerContent {
      public final int scannerOverlayIcon;
      public final int title;
      public final int description;
      public final int canNotScanLabel;
      public final int canNotScanLink;
      public final List<String> supportedScannerTypes;

      /**
       * Uses the same mask layout as ContentPeerDevice, with customer-card resources as the
       * defaults.
       */
      public ContentCustomerCard(
        int scannerOverlayIcon,
        int title,
        int description,
        int canNotScanLabel,
        int canNotScanLink,
        List<String> supportedScannerTypes,
        int i
      ) {
        super(null);
        // Each set bit in i replaces the matching argument with its default.
        if ((i & 1) != 0) {
          scannerOverlayIcon = R.drawable.paket_welrario_ic_placeholder_barcode;
        }
        if ((i & 2) != 0) {
          title = R.string.welrario_register_scan_customer_card_title;
        }

        if ((i & 4) != 0) {
          description = R.string.welrario_register_scan_customer_card_desc;
        }

        if ((i & 8) != 0) {
          canNotScanLabel = R.string.welrario_register_scan_customer_card_can_not_scan_label;
        }

        if ((i & 16) != 0) {
          canNotScanLink = R.string.welrario_register_scan_customer_card_can_not_scan_link;
        }

        if ((i & 32) != 0) {
          supportedScannerTypes = LazyFactory.singletonList("org.iso.ITF");
        }

        // As in ContentPeerDevice, a null list passes only when bit 32 supplied the default.
        Intrinsics.checkNotNullParameter(supportedScannerTypes, "supportedScannerTypes");
        this.scannerOverlayIcon = scannerOverlayIcon;
        this.title = title;
        this.description = description;
        this.canNotScanLabel = canNotScanLabel;
        this.canNotScanLink = canNotScanLink;
        this.supportedScannerTypes = supportedScannerTypes;
      }

      public ContentCustomerCard() {
        this(0, 0, 0, 0, 0, null, 63);
      }

      public int getCanNotScanLabel() {
        return canNotScanLabel;
      }

      public int getCanNotScanLink() {
        return canNotScanLink;
      }

      public int getDescription() {
        return description;
      }

      public int getScannerOverlayIcon() {
        return scannerOverlayIcon;
      }

      public List<String> getSupportedScannerTypes() {
        return supportedScannerTypes;
      }

      public int getTitle() {
        return title;
      }

      /**
       * Instances of different variants never compare equal, even with identical field values,
       * because the instanceof test names this class only.
       */
      public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ContentCustomerCard)) return false;
        ContentCustomerCard otherContentCustomerCard = (ContentCustomerCard) object;
        if (scannerOverlayIcon != otherContentCustomerCard.scannerOverlayIcon) return false;
        if (title != otherContentCustomerCard.title) return false;
        if (description != otherContentCustomerCard.description) return false;
        if (canNotScanLabel != otherContentCustomerCard.canNotScanLabel) return false;
        if (canNotScanLink != otherContentCustomerCard.canNotScanLink) return false;
        if (!Intrinsics.areEqual(
          supportedScannerTypes,
          otherContentCustomerCard.supportedScannerTypes
        )) {
          return false;
        }
        return true;
      }

      /**
       * Uses the same formula as ContentPeerDevice, so a customer card and a peer device with
       * identical fields hash alike even though equals keeps them apart.
       */
      public int hashCode() {
        int i2 = scannerOverlayIcon;
        i2 *= 31;
        int i3 = (i2 + title) * 31 + description;
        i3 *= 31;
        i3 = ((((i3 + canNotScanLabel) * 31) + canNotScanLink) * 31) + supportedScannerTypes.hashCode();
        return i3;
      }

      public String toString() {
        StringBuilder sb = new StringBuilder(
          "ContentCustomerCard(scannerOverlayIcon="
        );
        sb.append(scannerOverlayIcon);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", canNotScanLabel=");
        sb.append(canNotScanLabel);
        sb.append(", canNotScanLink=");
        sb.append(canNotScanLink);
        sb.append(", supportedScannerTypes=");
        sb.append(supportedScannerTypes);
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
      }
    }

    /**
     * Defaults to the QR-code placeholder and to org.iso.QRCode, with registration-token strings.
     */
    public static final class ContentRegToken extends ScannerContent {
      public final int scannerOverlayIcon;
      public final int title;
      public final int description;
      public final int canNotScanLabel;
      public final int canNotScanLink;
      public final List<String> supportedScannerTypes;

      /**
       * Same mask layout as the other two variants: bit 1 for the icon through bit 32 for the
       * list.
       */
      public ContentRegToken(
        int scannerOverlayIcon,
        int title,
        int description,
        int canNotScanLabel,
        int canNotScanLink,
        List<String> supportedScannerTypes,
        int i
      ) {
        super(null);
        // Each set bit in i replaces the matching argument with its default.
        if ((i & 1) != 0) {
          scannerOverlayIcon = R.drawable.paket_welrario_ic_placeholder_qr_code;
        }
        if ((i & 2) != 0) {
          title = R.string.welrario_register_scan_regtoken_title;
        }

        if ((i & 4) != 0) {
          description = R.string.welrario_register_scan_regtoken_desc;
        }

        if ((i & 8) != 0) {
          canNotScanLabel = R.string.welrario_register_scan_regtoken_can_not_scan_label;
        }

        if ((i & 16) != 0) {
          canNotScanLink = R.string.welrario_register_scan_regtoken_can_not_scan_link;
        }

        if ((i & 32) != 0) {
          supportedScannerTypes = LazyFactory.singletonList("org.iso.QRCode");
        }

        // A null list is rejected unless bit 32 replaced it with the default.
        Intrinsics.checkNotNullParameter(supportedScannerTypes, "supportedScannerTypes");
        this.scannerOverlayIcon = scannerOverlayIcon;
        this.title = title;
        this.description = description;
        this.canNotScanLabel = canNotScanLabel;
        this.canNotScanLink = canNotScanLink;
        this.supportedScannerTypes = supportedScannerTypes;
      }

      public ContentRegToken() {
        this(0, 0, 0, 0, 0, null, 63);
      }

      public int getCanNotScanLabel() {
        return canNotScanLabel;
      }

      public int getCanNotScanLink() {
        return canNotScanLink;
      }

      public int getDescription() {
        return description;
      }

      public int getScannerOverlayIcon() {
        return scannerOverlayIcon;
      }

      public List<String> getSupportedScannerTypes() {
        return supportedScannerTypes;
      }

      public int getTitle() {
        return title;
      }

      /**
       * Field-by-field equality scoped to this class; a matching ContentPeerDevice is not equal.
       */
      public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ContentRegToken)) return false;
        ContentRegToken otherContentRegToken = (ContentRegToken) object;
        if (scannerOverlayIcon != otherContentRegToken.scannerOverlayIcon) return false;
        if (title != otherContentRegToken.title) return false;
        if (description != otherContentRegToken.description) return false;
        if (canNotScanLabel != otherContentRegToken.canNotScanLabel) return false;
        if (canNotScanLink != otherContentRegToken.canNotScanLink) return false;
        if (!Intrinsics.areEqual(
          supportedScannerTypes,
          otherContentRegToken.supportedScannerTypes
        )) {
          return false;
        }
        return true;
      }

      public int hashCode() {
        int i2 = scannerOverlayIcon;
        i2 *= 31;
        int i3 = (i2 + title) * 31 + description;
        i3 *= 31;
        i3 = ((((i3 + canNotScanLabel) * 31) + canNotScanLink) * 31) + supportedScannerTypes.hashCode();
        return i3;
      }

      public String toString() {
        StringBuilder sb = new StringBuilder(
          "ContentRegToken(scannerOverlayIcon="
        );
        sb.append(scannerOverlayIcon);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", canNotScanLabel=");
        sb.append(canNotScanLabel);
        sb.append(", canNotScanLink=");
        sb.append(canNotScanLink);
        sb.append(", supportedScannerTypes=");
        sb.append(supportedScannerTypes);
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
      }
    }
  }

  /**
   * Values sent on the view model's event channel. The four data-carrying kinds compare by value,
   * while ScanStopped, ScanCancelled and ScanStarted each offer one shared instance.
   */
  public abstract static class RegisterScanEvent {
    public RegisterScanEvent() {}

    public RegisterScanEvent(DefaultConstructorMarker marker) {}

    public static final class ScannedPeerDevice extends RegisterScanEvent {
      public final String authToken;

      /**
       * A null token throws here, so hashCode and toString can always read the field.
       */
      public ScannedPeerDevice(String authToken) {
        super(null);
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
      }

      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof ScannedPeerDevice)) {
          ScannedPeerDevice otherScannedPeerDevice = (ScannedPeerDevice) object;
          if (!Intrinsics.areEqual(authToken, otherScannedPeerDevice.authToken)) {
            return false;
          }
          return true;
        } else {
          return false;
        }
      }

      public int hashCode() {
        return authToken.hashCode();
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("ScannedPeerDevice(authToken=");
        sb.append(authToken);
        sb.append(')');
        return sb.toString();
      }
    }

    /**
     * The constructor parameter is named code, and toString labels the value code= rather than
     * regToken=, so logs show ScannedRegToken(code=…).
     */
    public static final class ScannedRegToken extends RegisterScanEvent {
      public final String regToken;

      public ScannedRegToken(String code) {
        super(null);
        Intrinsics.checkNotNullParameter(code, "code");
        this.regToken = code;
      }

      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof ScannedRegToken)) {
          ScannedRegToken otherScannedRegToken = (ScannedRegToken) object;
          if (!Intrinsics.areEqual(regToken, otherScannedRegToken.regToken)) {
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
        StringBuilder sb = new StringBuilder("ScannedRegToken(code=");
        sb.append(regToken);
        sb.append(')');
        return sb.toString();
      }
    }

    public static final class ScannedCustomerCard extends RegisterScanEvent {
      public final CustomerCard customerCard;

      public ScannedCustomerCard(CustomerCard customerCard) {
        super(null);
        this.customerCard = customerCard;
      }

      /**
       * Equality delegates to CustomerCard's own equals, so what counts as the same card is
       * defined by that class.
       */
      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof ScannedCustomerCard)) {
          ScannedCustomerCard otherScannedCustomerCard = (ScannedCustomerCard) object;
          if (!Intrinsics.areEqual(customerCard, otherScannedCustomerCard.customerCard)) {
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
        StringBuilder sb = new StringBuilder("ScannedCustomerCard(customerCard=");
        sb.append(customerCard);
        sb.append(')');
        return sb.toString();
      }
    }

    public static final class TorchUpdated extends RegisterScanEvent {
      public final boolean activated;

      public TorchUpdated(boolean activated) {
        super(null);
        this.activated = activated;
      }

      public boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof TorchUpdated)) {
          TorchUpdated otherTorchUpdated = (TorchUpdated) object;
          if (activated != otherTorchUpdated.activated) {
            return false;
          }
          return true;
        } else {
          return false;
        }
      }

      /**
       * Maps true to 1 and false to 0, so the only two possible events hash apart.
       */
      public int hashCode() {
        return activated ? 1 : 0;
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("TorchUpdated(activated=");
        sb.append(activated);
        sb.append(')');
        return sb.toString();
      }
    }

    /**
     * Has no fields and no equals override, so equality is identity. Comparisons should use
     * ScanStopped.instance, because a freshly constructed ScanStopped is not equal to it.
     */
    public static final class ScanStopped extends RegisterScanEvent {
      public static final ScanStopped instance = new ScanStopped();

      public ScanStopped() {
        super(null);
      }
    }

    /**
     * Identity-based like ScanStopped; the shared instance is the one to emit and compare against.
     */
    public static final class ScanCancelled extends RegisterScanEvent {
      public static final ScanCancelled instance = new ScanCancelled();

      public ScanCancelled() {
        super(null);
      }
    }

    /**
     * Identity-based like ScanStopped; equality checks match only ScanStarted.instance itself.
     */
    public static final class ScanStarted extends RegisterScanEvent {
      public static final ScanStarted instance = new ScanStarted();

      public ScanStarted() {
        super(null);
      }
    }
  }
}
