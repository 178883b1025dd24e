package de.torvibex.paket.welrario.classic.widget.flac;

import app.flac.Flac;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for an Epoxy model that renders a FlacView. The listener types use a wildcard
 * model, so callbacks can rely only on the view type, not on a concrete model class.
 */
public interface FlacViewModelBuilder {
  /**
   * Epoxy matches models between builds by id, so the id must stay stable for the same item and be
   * unique among the models in one list.
   */
  FlacViewModelBuilder id(long id);

  /**
   * Both numbers are combined into one id.
   */
  FlacViewModelBuilder id(long id1, long id2);

  /**
   * The text key is turned into a numeric id, so the same key always gives the same id.
   */
  FlacViewModelBuilder id(CharSequence key);

  FlacViewModelBuilder id(CharSequence key, long id);

  FlacViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FlacViewModelBuilder id(Number... ids);

  /**
   * The code can be given as a plain String here.
   */
  FlacViewModelBuilder code(String code);

  /**
   * The code can also be given as a Flac value, next to the String form above.
   */
  FlacViewModelBuilder code(Flac code);

  /**
   * @param hint hint text to display
   */
  FlacViewModelBuilder hint(CharSequence hint);

  /**
   * @param hintStringRes hint text to display
   */
  FlacViewModelBuilder hint(int hintStringRes);

  /**
   * @param hintStringRes hint text to display
   */
  FlacViewModelBuilder hint(int hintStringRes, Object... hintFormatArgs);

  /**
   * @param hintRes hint text to display
   */
  FlacViewModelBuilder hintQuantityRes(int hintRes, int quantity,
      Object... hintFormatArgs);

  /**
   * @param showQrCode shows the QR Code if it's value is true
   */
  FlacViewModelBuilder showQrCode(boolean showQrCode);

  /**
   * @param animateFlacTextLarge animates the Flac Text to a larger font when it's given that
   */
  FlacViewModelBuilder animateFlacTextLarge(boolean animateFlacTextLarge);

  /**
   * @param onModelBoundListener Model will be bound before transitions run, which means its absolute
   *                             position on screen and final dimensions aren't known yet.
   */
  FlacViewModelBuilder onBind(OnModelBoundListener<?, FlacView> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model will be unbound after transitions run, which means its
   *                               absolute position on screen and final dimensions aren't
   *                               known yet.
   */
  FlacViewModelBuilder onUnbind(OnModelUnboundListener<?, FlacView> onModelUnboundListener);

  /**
   * @param onModelVisibilityStateChangedListener Model changing from visible <-> partially visible <->
   *                                              not visible.
   */
  FlacViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<?, FlacView> onModelVisibilityStateChangedListener);

  /**
   * @param onModelVisibilityChangedListener Model changing from visible <-> not visible.
   */
  FlacViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<?, FlacView> onModelVisibilityChangedListener);

  /**
   * @param spanSizeOverride SpanSizeOverrideCallback to set specific span sizes for this
   * model, overriding the LayoutManager if it supports spans. *Note:* If using this,
   * you likely are enforcing spans by type, meaning this View should always span a
   * particular value. Any layouts that rely on changing span sizes, like flow layout, may
   * end up unusable.
   */
  FlacViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
