/*
 * Describes one row of a shipment list for the Epoxy library. It is a chainable model that holds a
 * title, a number, two flags and a click listener, builds a ShipmentListItemView in code and
 * pushes those values onto it. A caller chains setters, each of which calls onMutation first, and
 * then calls addTo, which rejects the model unless both title and number were set. When the row is
 * shown, bind copies every value to the view; when a previous model is given, it copies only the
 * values that differ, and unbind drops the click listener. equals and hashCode drive Epoxy's
 * diffing and its checks that a model is not changed after being added.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class ShipmentListItemViewModel_ extends EpoxyModel<ShipmentListItemView> implements GeneratedModel<ShipmentListItemView>, ShipmentListItemViewModelBuilder {
  private OnModelBoundListener<ShipmentListItemViewModel_, ShipmentListItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShipmentListItemViewModel_, ShipmentListItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShipmentListItemViewModel_, ShipmentListItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShipmentListItemViewModel_, ShipmentListItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required attributes were set: bit 2 marks title and bit 3 marks number. addTo
   * checks both bits, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Both flags default to false, and reset restores that default.
   */
  private boolean buttonEnabled_Boolean = false;
  private boolean waiting_Boolean = false;
  /**
   * Holds either literal text or a string resource with format args or a quantity. The text is
   * resolved against the view's Context only at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData number_StringAttributeData = new StringAttributeData();
  /**
   * May stay null, in which case bind passes null to the view.
   */
  private View.OnClickListener onOpenCompartmentClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class record the model's state at add time, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);

    // title (bit 2) and number (bit 3) must be set before the model is added
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setNumber");
    }
  }

  @Override
  public ShipmentListItemView buildView(ViewGroup parent) {
    ShipmentListItemView v = new ShipmentListItemView(parent.getContext());
    // The view is created without a layout resource; it spans the parent's width and wraps its
    // height to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShipmentListItemView object, final int position) {
    // Throws if a setter changed the model after addTo, because the bound view would otherwise
    // show values the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ShipmentListItemView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs only after bind has pushed every value, so it sees a fully
      // populated view.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a listener that mutates the model during binding
    // is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final ShipmentListItemView object) {
    super.bind(object);
    // A full bind sets every attribute, including the false defaults, so a recycled view keeps
    // nothing from the row it showed before.
    object.setButtonEnabled(buttonEnabled_Boolean);

    object.setWaiting(waiting_Boolean);

    object.setOnOpenCompartmentClickListener(onOpenCompartmentClickListener_OnClickListener);

    // Text is resolved on each bind. For example, title(resId, 3) becomes the formatted resource
    // string from the view's Context.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));


    object.setNumber(number_StringAttributeData.toString(object.getContext()));


  }

  @Override
  public void bind(final ShipmentListItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every attribute
    // is set.
    if (!(previousModel instanceof ShipmentListItemViewModel_)) {
      bind(object);
      return;
    }
    ShipmentListItemViewModel_ that = (ShipmentListItemViewModel_) previousModel;
    super.bind(object);

    // Only attributes that differ from the previously bound model are pushed. If only waiting goes
    // from false to true, just setWaiting runs.
    if (buttonEnabled_Boolean != that.buttonEnabled_Boolean) {
      object.setButtonEnabled(buttonEnabled_Boolean);
    }
    if (waiting_Boolean != that.waiting_Boolean) {
      object.setWaiting(waiting_Boolean);
    }
    // Listeners are compared only by whether they are null. Replacing one non-null listener with
    // another does not call the setter here; only a switch between null and non-null does.
    if ((onOpenCompartmentClickListener_OnClickListener == null) != (that.onOpenCompartmentClickListener_OnClickListener == null)) {
      object.setOnOpenCompartmentClickListener(onOpenCompartmentClickListener_OnClickListener);
    }
    // Text is compared by StringAttributeData content, before any resource is resolved. The null
    // branch never matters here, because the field initializers and reset always assign a non-null
    // instance.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (number_StringAttributeData != null ? !number_StringAttributeData.equals(that.number_StringAttributeData) : that.number_StringAttributeData != null) {
      object.setNumber(number_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(ShipmentListItemView object) {
    super.unbind(object);
    // The unbound listener is told before the click listener is cleared, so it still sees the view
    // as it was bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from firing this model's click handler once it
    // shows another row.
    object.setOnOpenCompartmentClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShipmentListItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is notified before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShipmentListItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes both the visible fractions and the pixel sizes through unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShipmentListItemViewModel_ id(long id) {
    // Each id overload defers to the base class and returns this so calls can be chained. The id
    // is what Epoxy's diffing uses to match rows across builds.
    super.id(id);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so any layout-resource path is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShipmentListItemViewModel_ buttonEnabled(boolean buttonEnabled) {
    // onMutation runs before every change so the base class can refuse edits to a model that has
    // already been added.
    onMutation();
    this.buttonEnabled_Boolean = buttonEnabled;
    return this;
  }

  public boolean buttonEnabled() {
    return buttonEnabled_Boolean;
  }

  @Override
  public ShipmentListItemViewModel_ waiting(boolean waiting) {
    onMutation();
    this.waiting_Boolean = waiting;
    return this;
  }

  public boolean waiting() {
    return waiting_Boolean;
  }

  @Override
  public ShipmentListItemViewModel_ title(CharSequence title) {
    onMutation();
    // Marks title as provided so addTo accepts the model. A null CharSequence is rejected, while
    // the resource overloads accept any int.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ title(int titleRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ title(int titleRes, Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The format args are stored with the resource id and applied only when the text is resolved.
    this.title_StringAttributeData.setValue(titleRes, titleFormatArgs);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ titleQuantityRes(int titleRes, int quantity, Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // quantity selects the plural form of the resource, for example one string for 1 and another
    // for 5, and the format args fill it in.
    this.title_StringAttributeData.setValue(titleRes, quantity, titleFormatArgs);
    return this;
  }

  public CharSequence getTitle(android.content.Context context) {
    // Resolves the same text that bind would show, but against the given Context.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ShipmentListItemViewModel_ number(CharSequence number) {
    onMutation();
    // Marks number as provided; this is the second of the two attributes addTo requires.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (number == null) {
      throw new IllegalArgumentException("number cannot be null");
    }
    // Overwrites any resource id set earlier, so the last setter called decides what bind shows.
    this.number_StringAttributeData.setValue(number);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ number(int numberRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.number_StringAttributeData.setValue(numberRes);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ number(int numberRes,
      Object... numberFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.number_StringAttributeData.setValue(numberRes, numberFormatArgs);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ numberQuantityRes(int numberRes, int quantity,
      Object... numberFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.number_StringAttributeData.setValue(numberRes, quantity, numberFormatArgs);
    return this;
  }

  public CharSequence getNumber(android.content.Context context) {
    return number_StringAttributeData.toString(context);
  }

  @Override
  public ShipmentListItemViewModel_ onOpenCompartmentClickListener(
      View.OnClickListener onOpenCompartmentClickListener) {
    onMutation();
    // This overload and the model-aware one below share this field, so whichever is called last
    // wins.
    this.onOpenCompartmentClickListener_OnClickListener = onOpenCompartmentClickListener;
    return this;
  }

  public View.OnClickListener onOpenCompartmentClickListener() {
    return onOpenCompartmentClickListener_OnClickListener;
  }

  @Override
  public ShipmentListItemViewModel_ onOpenCompartmentClickListener(
      OnModelClickListener<ShipmentListItemViewModel_, ShipmentListItemView> onOpenCompartmentClickListener) {
    onMutation();
    // A null listener clears the field. A non-null one is wrapped in a plain View.OnClickListener
    // that the view can hold and that reports back to the model-aware listener.
    if (onOpenCompartmentClickListener == null) {
      this.onOpenCompartmentClickListener_OnClickListener = null;
    } else {
      this.onOpenCompartmentClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onOpenCompartmentClickListener);
    }
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ onBind(OnModelBoundListener<ShipmentListItemViewModel_, ShipmentListItemView> listener) {
    onMutation();
    // Only whether this listener is null affects equals, hashCode and diffing.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ onUnbind(OnModelUnboundListener<ShipmentListItemViewModel_, ShipmentListItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShipmentListItemViewModel_, ShipmentListItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShipmentListItemViewModel_, ShipmentListItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the callback in the base class, although getSpanSize below does not consult it.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a grid with 3 spans per row, the item takes all 3.
    return totalSpanCount;
  }

  @Override
  public ShipmentListItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means title and number must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    buttonEnabled_Boolean = false;
    waiting_Boolean = false;
    // New text holders replace the old ones rather than being emptied, so a holder that was read
    // earlier keeps its value.
    title_StringAttributeData = new StringAttributeData();
    number_StringAttributeData = new StringAttributeData();
    onOpenCompartmentClickListener_OnClickListener = null;
    // Base-class state is reset last, after this model's own fields are back to their initial
    // values.
    super.reset();
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ hide() {
    // hide and the show overloads defer to the base class and return this for chaining.
    super.hide();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ShipmentListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShipmentListItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    // The debug string lists this model's attributes followed by the base class's own description.
    return "ShipmentListItemViewModel_{" +
        "buttonEnabled_Boolean=" + buttonEnabled_Boolean +
        ", waiting_Boolean=" + waiting_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", number_StringAttributeData=" + number_StringAttributeData +
        ", onOpenCompartmentClickListener_OnClickListener=" + onOpenCompartmentClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
      if (o == this) {
          return true;
      }
      if (!(o instanceof ShipmentListItemViewModel_)) {
          return false;
      }
      if (!super.equals(o)) {
          return false;
      }
      ShipmentListItemViewModel_ that = (ShipmentListItemViewModel_) o;
      // Listeners count only by whether they are null, matching hashCode's 1/0 terms. Two models
      // that differ only in which non-null listener they hold are therefore equal.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
          return false;
      }
      if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
          return false;
      }
      if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
          return false;
      }
      if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
          return false;
      }
      if (buttonEnabled_Boolean != that.buttonEnabled_Boolean) {
          return false;
      }
      if (waiting_Boolean != that.waiting_Boolean) {
          return false;
      }
      // Text is compared as stored, so a resource id and the literal string it resolves to are not
      // treated as equal.
      if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
          return false;
      }
      if (number_StringAttributeData != null ? !number_StringAttributeData.equals(that.number_StringAttributeData) : that.number_StringAttributeData != null) {
          return false;
      }
      if ((onOpenCompartmentClickListener_OnClickListener == null) != (that.onOpenCompartmentClickListener_OnClickListener == null)) {
          return false;
      }
      return true;
  }

  @Override
  public int hashCode() {
      // Each term is folded in with 31 as the multiplier, and listener fields contribute 1 or 0. A
      // model that has a click listener therefore differs by exactly 1 in the final step from an
      // otherwise equal model without one.
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (buttonEnabled_Boolean ? 1 : 0);
      result = 31 * result + (waiting_Boolean ? 1 : 0);
      result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
      result = 31 * result + (number_StringAttributeData != null ? number_StringAttributeData.hashCode() : 0);
      result = 31 * result + (onOpenCompartmentClickListener_OnClickListener != null ? 1 : 0);
      return result;
  }
}
