package de.torvibex.paket.welrario.classic.widget.quavotia;

import app.quavotia.view.QuavotiaView;
import app.quavotia.view.QuavotiaViewModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for an Epoxy model that shows an Quavotia. Every setter returns this builder,
 * and the listener callbacks are typed to QuavotiaViewModel and QuavotiaView.
 */
public interface QuavotiaViewModelBuilder {
  /**
   * Epoxy matches models between builds by id, so the id must stay the same for the same item and
   * be unique within one list.
   */
  QuavotiaViewModelBuilder id(long id);

  QuavotiaViewModelBuilder id(long id1, long id2);

  /**
   * The text key is turned into a numeric id, so the same key always gives the same id.
   */
  QuavotiaViewModelBuilder id(CharSequence key);

  QuavotiaViewModelBuilder id(CharSequence key, long id);

  /**
   * All keys are combined into one id.
   */
  QuavotiaViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  QuavotiaViewModelBuilder id(Number... ids);

  /**
   * @param loading isLoading
   */
  QuavotiaViewModelBuilder loading(boolean loading);

  void addTo(com.airbnb.epoxy.EpoxyController controller);

  QuavotiaViewModelBuilder quavotia(CharSequence quavotia);

  /**
   * The quavotia can be plain text or a string resource. The overloads all set the same
   * attribute.
   */
  QuavotiaViewModelBuilder quavotia(int quavotiaStringRes);

  QuavotiaViewModelBuilder quavotia(int quavotiaStringRes,
      Object... quavotiaFormatArgs);

  /**
   * The quantity picks the plural form of the resource, and the format args fill its placeholders.
   */
  QuavotiaViewModelBuilder quavotiaQuantityRes(int quavotiaRes, int quantity,
      Object... quavotiaFormatArgs);

  /**
   * @param onModelBoundListener Model will be bound before transitions run, which means its absolute
   *                             position on screen and final dimensions aren't known yet.
   */
  QuavotiaViewModelBuilder onBind(
      OnModelBoundListener<QuavotiaViewModel, QuavotiaView> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model will be unbound after transitions run, which means its
   *                               absolute position on screen and final dimensions aren't
   *                               known yet.
   */
  QuavotiaViewModelBuilder onUnbind(
      OnModelUnboundListener<QuavotiaViewModel, QuavotiaView> onModelUnboundListener);

  /**
   * @param onModelVisibilityStateChangedListener Model changing from visible <-> partially visible <->
   *                                              not visible.
   */
  QuavotiaViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuavotiaViewModel, QuavotiaView> onModelVisibilityStateChangedListener);

  /**
   * @param onModelVisibilityChangedListener Model changing from visible <-> not visible.
   */
  QuavotiaViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuavotiaViewModel, QuavotiaView> onModelVisibilityChangedListener);

  /**
   * @param spanSizeOverride SpanSizeOverrideCallback to set specific span sizes for this
   * model, overriding the LayoutManager if it supports spans. *Note:* If using this,
   * you likely are enforcing spans by type, meaning this View should always span a
   * particular value. Any layouts that rely on changing span sizes, like flow layout, may
   * end up unusable.
   */
  QuavotiaViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
