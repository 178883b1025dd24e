package de.torvibex.paket.welrario.classic.widget.parcels;

import app.ui.parcel.ParcelsWithFlacModel;
import app.ui.parcel.ParcelsWithFlacView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Chainable builder for an Epoxy model of a ParcelsWithFlacView, which shows a title, a
 * description, a list of parcels, a flac with its hint, and an optional QR code. Unlike
 * FlacViewModelBuilder, the flac is accepted only as a String. The text attributes each come in
 * four forms: plain text, a string resource, a string resource with format args, or a plurals
 * resource with a quantity. The listeners are typed to ParcelsWithFlacModel and
 * ParcelsWithFlacView.
 */
public interface ParcelsWithFlacViewModelBuilder {
  /**
   * Epoxy matches models between builds by id. The id must stay the same for the same item across
   * rebuilds and be unique among the models in one list, or updates and animations go to the wrong
   * row.
   */
  ParcelsWithFlacViewModelBuilder id(long id);

  /**
   * Both numbers are combined into one id, for items identified by a pair of values.
   */
  ParcelsWithFlacViewModelBuilder id(long id1, long id2);

  /**
   * The text key is turned into a numeric id, so the same key always gives the same id.
   */
  ParcelsWithFlacViewModelBuilder id(CharSequence key);

  /**
   * The key and the number are combined into one id.
   */
  ParcelsWithFlacViewModelBuilder id(CharSequence key, long id);

  /**
   * The first key and all further keys are combined into one id.
   */
  ParcelsWithFlacViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All given numbers are combined into one id.
   */
  ParcelsWithFlacViewModelBuilder id(Number... ids);

  /**
   * @param title title to display in this view
   */
  ParcelsWithFlacViewModelBuilder title(CharSequence title);

  /**
   * @param titleStringRes title to display in this view
   */
  ParcelsWithFlacViewModelBuilder title(int titleStringRes);

  /**
   * @param titleStringRes title to display in this view
   */
  ParcelsWithFlacViewModelBuilder title(int titleStringRes, Object... titleFormatArgs);

  /**
   * @param titleRes title to display in this view
   */
  ParcelsWithFlacViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  /**
   * @param description description to display in this view
   */
  ParcelsWithFlacViewModelBuilder description(CharSequence description);

  /**
   * @param descriptionStringRes description to display in this view
   */
  ParcelsWithFlacViewModelBuilder description(int descriptionStringRes);

  /**
   * @param descriptionStringRes description to display in this view
   */
  ParcelsWithFlacViewModelBuilder description(int descriptionStringRes,
      Object... descriptionFormatArgs);

  /**
   * @param descriptionRes description to display in this view
   */
  ParcelsWithFlacViewModelBuilder descriptionQuantityRes(int descriptionRes,
      int quantity, Object... descriptionFormatArgs);

  /**
   * @param parcels parcels to be displayed
   */
  ParcelsWithFlacViewModelBuilder parcels(List<ParcelsWithFlacView.ParcelInfo> parcels);

  /**
   * @param flac The flac to be displayed
   */
  ParcelsWithFlacViewModelBuilder flac(String flac);

  /**
   * @param hint hint for flac to be displayed
   */
  ParcelsWithFlacViewModelBuilder hint(CharSequence hint);

  /**
   * @param hintStringRes hint for flac to be displayed
   */
  ParcelsWithFlacViewModelBuilder hint(int hintStringRes);

  /**
   * @param hintStringRes hint for flac to be displayed
   */
  ParcelsWithFlacViewModelBuilder hint(int hintStringRes, Object... hintFormatArgs);

  /**
   * @param hintRes hint for flac to be displayed
   */
  ParcelsWithFlacViewModelBuilder hintQuantityRes(int hintRes, int quantity,
      Object... hintFormatArgs);

  /**
   * @param showQrCode shows the QR Code if it's value is true
   */
  ParcelsWithFlacViewModelBuilder showQrCode(boolean showQrCode);

  /**
   * @param animateFlacTextLarge animates the Flac Text to a larger font when it's given that
   */
  ParcelsWithFlacViewModelBuilder animateFlacTextLarge(boolean animateFlacTextLarge);

  void addTo(com.airbnb.epoxy.EpoxyController controller);

  /**
   * @param onModelBoundListener Model will be bound before transitions run, which means its absolute
   *                             position on screen and final dimensions aren't known yet.
   */
  ParcelsWithFlacViewModelBuilder onBind(
      OnModelBoundListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model will be unbound after transitions run, which means its
   *                               absolute position on screen and final dimensions aren't
   *                               known yet.
   */
  ParcelsWithFlacViewModelBuilder onUnbind(
      OnModelUnboundListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelUnboundListener);

  /**
   * @param onModelVisibilityStateChangedListener Model changing from visible <-> partially visible <->
   *                                              not visible.
   */
  ParcelsWithFlacViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelVisibilityStateChangedListener);

  /**
   * @param onModelVisibilityChangedListener Model changing from visible <-> not visible.
   */
  ParcelsWithFlacViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelVisibilityChangedListener);

  /**
   * @param spanSizeOverride SpanSizeOverrideCallback to set specific span sizes for this
   * model, overriding the LayoutManager if it supports spans. *Note:* If using this,
   * you likely are enforcing spans by type, meaning this View should always span a
   * particular value. Any layouts that rely on changing span sizes, like flow layout, may
   * end up unusable.
   */
  ParcelsWithFlacViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
