/*
 * Declares the chained setters that configure a shipment-list entry for an Epoxy list. They cover
 * identity, the waiting and button-enabled flags, title and number text, span size, bind and
 * visibility listeners, and the open-compartment click handler. Each method returns the builder,
 * so settings can be chained in one expression.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ShipmentListItemViewModelBuilder {
  /**
   * The id overloads give the model its stable Epoxy identity, which Epoxy uses to match models
   * across list rebuilds; distinct shipments need distinct ids.
   */
  ShipmentListItemViewModelBuilder id(CharSequence key);

  ShipmentListItemViewModelBuilder id(CharSequence key, long secondaryKey);

  ShipmentListItemViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ShipmentListItemViewModelBuilder waiting(boolean waiting);

  ShipmentListItemViewModelBuilder buttonEnabled(boolean buttonEnabled);

  /**
   * The title can come from a string resource, a string resource formatted with arguments, a
   * plural resource chosen by quantity, or literal text.
   */
  ShipmentListItemViewModelBuilder title(int titleRes);

  ShipmentListItemViewModelBuilder title(int key, Object... formatArgs);

  ShipmentListItemViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ShipmentListItemViewModelBuilder title(CharSequence title);

  ShipmentListItemViewModelBuilder id(long id);

  ShipmentListItemViewModelBuilder id(long id1, long id2);

  ShipmentListItemViewModelBuilder id(Number... ids);

  /**
   * The number text offers the same four sources as the title.
   */
  ShipmentListItemViewModelBuilder number(int numberRes);

  ShipmentListItemViewModelBuilder number(int key, Object... formatArgs);

  ShipmentListItemViewModelBuilder numberQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ShipmentListItemViewModelBuilder number(CharSequence number);

  ShipmentListItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ShipmentListItemViewModelBuilder onBind(
      OnModelBoundListener<ShipmentListItemViewModel_, ShipmentListItemView> listener);

  ShipmentListItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ShipmentListItemViewModel_, ShipmentListItemView> listener);

  ShipmentListItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShipmentListItemViewModel_, ShipmentListItemView> listener);

  ShipmentListItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShipmentListItemViewModel_, ShipmentListItemView> listener);

  /**
   * One overload receives the model and view along with the click; the other takes a plain View
   * listener.
   */
  ShipmentListItemViewModelBuilder onOpenCompartmentClickListener(
      OnModelClickListener<ShipmentListItemViewModel_, ShipmentListItemView> listener);

  ShipmentListItemViewModelBuilder onOpenCompartmentClickListener(
      View.OnClickListener listener);
}
