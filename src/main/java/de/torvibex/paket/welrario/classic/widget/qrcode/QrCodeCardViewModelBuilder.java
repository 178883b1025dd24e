package de.torvibex.paket.welrario.classic.widget.qrcode;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for an Epoxy model of a QrCodeCardView. Content, title, description and notice
 * each come in four forms: plain text, a string resource, a string resource with format args, or a
 * plurals resource where the quantity picks the plural form. The notice is shown only if set. The
 * listener types use a wildcard model, so callbacks can rely only on QrCodeCardView, not on a
 * concrete model class.
 */
public interface QrCodeCardViewModelBuilder {
  /**
   * Epoxy matches models between builds by id. The id must stay the same for the same card across
   * rebuilds and be unique among the models in one list, or updates reach the wrong item.
   */
  QrCodeCardViewModelBuilder id(long id);

  /**
   * Both numbers are combined into one id.
   */
  QrCodeCardViewModelBuilder id(long id1, long id2);

  /**
   * The text key is turned into a numeric id, so the same key always gives the same id.
   */
  QrCodeCardViewModelBuilder id(CharSequence key);

  /**
   * The key and the number are combined into one id.
   */
  QrCodeCardViewModelBuilder id(CharSequence key, long id);

  /**
   * The first key and all further keys are combined into one id.
   */
  QrCodeCardViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All given numbers are combined into one id.
   */
  QrCodeCardViewModelBuilder id(Number... ids);

  /**
   * @param content content of the displayed QR Code
   */
  QrCodeCardViewModelBuilder content(CharSequence content);

  /**
   * @param contentStringRes content of the displayed QR Code
   */
  QrCodeCardViewModelBuilder content(int contentStringRes);

  /**
   * @param contentStringRes content of the displayed QR Code
   */
  QrCodeCardViewModelBuilder content(int contentStringRes, Object... contentFormatArgs);

  /**
   * @param contentRes content of the displayed QR Code
   */
  QrCodeCardViewModelBuilder contentQuantityRes(int contentRes, int quantity,
      Object... contentFormatArgs);

  /**
   * @param title title of the displayed QR Code
   */
  QrCodeCardViewModelBuilder title(CharSequence title);

  /**
   * @param titleStringRes title of the displayed QR Code
   */
  QrCodeCardViewModelBuilder title(int titleStringRes);

  /**
   * @param titleStringRes title of the displayed QR Code
   */
  QrCodeCardViewModelBuilder title(int titleStringRes, Object... titleFormatArgs);

  /**
   * @param titleRes title of the displayed QR Code
   */
  QrCodeCardViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  /**
   * @param description description of the displayed QR Code
   */
  QrCodeCardViewModelBuilder description(CharSequence description);

  /**
   * @param descriptionStringRes description of the displayed QR Code
   */
  QrCodeCardViewModelBuilder description(int descriptionStringRes);

  /**
   * @param descriptionStringRes description of the displayed QR Code
   */
  QrCodeCardViewModelBuilder description(int descriptionStringRes,
      Object... descriptionFormatArgs);

  /**
   * @param descriptionRes description of the displayed QR Code
   */
  QrCodeCardViewModelBuilder descriptionQuantityRes(int descriptionRes, int quantity,
      Object... descriptionFormatArgs);

  /**
   * @param notice notice to be displayed in this card if set
   */
  QrCodeCardViewModelBuilder notice(CharSequence notice);

  /**
   * @param noticeStringRes notice to be displayed in this card if set
   */
  QrCodeCardViewModelBuilder notice(int noticeStringRes);

  /**
   * @param noticeStringRes notice to be displayed in this card if set
   */
  QrCodeCardViewModelBuilder notice(int noticeStringRes, Object... noticeFormatArgs);

  /**
   * @param noticeRes notice to be displayed in this card if set
   */
  QrCodeCardViewModelBuilder noticeQuantityRes(int noticeRes, int quantity,
      Object... noticeFormatArgs);

  /**
   * @param onModelBoundListener Model will be bound before transitions run, which means its absolute
   *                             position on screen and final dimensions aren't known yet.
   */
  QrCodeCardViewModelBuilder onBind(
      OnModelBoundListener<?, QrCodeCardView> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model will be unbound after transitions run, which means its
   *                               absolute position on screen and final dimensions aren't
   *                               known yet.
   */
  QrCodeCardViewModelBuilder onUnbind(
      OnModelUnboundListener<?, QrCodeCardView> onModelUnboundListener);

  /**
   * @param onModelVisibilityStateChangedListener Model changing from visible <-> partially visible <->
   *                                              not visible.
   */
  QrCodeCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<?, QrCodeCardView> onModelVisibilityStateChangedListener);

  /**
   * @param onModelVisibilityChangedListener Model changing from visible <-> not visible.
   */
  QrCodeCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<?, QrCodeCardView> onModelVisibilityChangedListener);

  /**
   * @param spanSizeOverride SpanSizeOverrideCallback to set specific span sizes for this
   * model, overriding the LayoutManager if it supports spans. *Note:* If using this,
   * you likely are enforcing spans by type, meaning this View should always span a
   * particular value. Any layouts that rely on changing span sizes, like flow layout, may
   * end up unusable.
   */
  QrCodeCardViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
