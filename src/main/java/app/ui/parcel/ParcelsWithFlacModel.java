/*
 * Describes one full-width list item for a parcels-with-code view in a RecyclerView list, and
 * pushes its settings onto a programmatically built ParcelsWithFlacView. Builder methods record
 * each value and call onMutation(), and required ones also set a bit in requiredFields.
 * addTo(EpoxyController) then refuses a model with any required bit unset. On display, bind(view)
 * applies every value, while bind(view, previous) applies only the values that differ from the
 * model the view last showed. equals and hashCode cover all value fields, and the bind hooks use
 * them to reject models changed after being added.
 */
package app.ui.parcel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.torvibex.paket.welrario.classic.widget.parcels.ParcelsWithFlacViewModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

/**
 * Model for {@link ParcelsWithFlacView}.
 *<p>
 * The required attributes are checked in {@link #addTo(EpoxyController)}.
 */
public class ParcelsWithFlacModel extends EpoxyModel<ParcelsWithFlacView> implements ParcelsWithFlacViewModelBuilder,
                                                                                    GeneratedModel<ParcelsWithFlacView>
{
    /**
     * Optional callbacks that run on bind, unbind and visibility events; they stay null unless
     * set, and reset() clears all four.
     */
    public OnModelBoundListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ParcelsWithFlacModel, ParcelsWithFlacView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Set bits: 0 flac, 3 parcels, 4 title, 5 description, 6 hint
    public final BitSet requiredFields = new BitSet(7);
    /**
     * Required; the flac(...) builder rejects null, so after a successful call this is never null.
     */
    public String flac;
    /**
     * Both flags are optional, default to false and set no required bit, so addTo never complains
     * about them.
     */
    public boolean showQrCode_Boolean = false;
    public boolean animateFlacTextLarge_Boolean = false;
    /**
     * Required; parcels(...) sets bit 3 whatever list it gets, including null.
     */
    public List<ParcelsWithFlacView.ParcelInfo> parcels;
    /**
     * Each text attribute holds either a plain CharSequence or a string resource with optional
     * format arguments or a plural quantity, and is resolved to text only at bind time with the
     * view's Context.
     */
    public StringAttributeData title = new StringAttributeData();
    public StringAttributeData description = new StringAttributeData();
    public StringAttributeData hint = new StringAttributeData();


    @Override
    public void bind(final ParcelsWithFlacView view) {
        // Calls the base bind before pushing values, then sets all seven attributes on every call,
        // whether or not they changed.
        super.bind(view);
        view.setFlac(this.flac);
        // hint, title and description are resolved here, so resource strings follow the view's
        // current Context and locale.
        view.setHint(hint.toString(view.getContext()));
        view.setTitle(title.toString(view.getContext()));
        view.setShowQrCode(this.showQrCode_Boolean);
        view.setAnimateFlacTextLarge(this.animateFlacTextLarge_Boolean);
        view.setParcels(parcels);
        view.setDescription(description.toString(view.getContext()));
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registration and debug validation run before the required checks, so a failing check
        // throws only after the controller has been handed the model.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checks run in a fixed order of flac, hint, title, parcels, description, and the first
        // missing one is reported; with only flac and hint set, the message names setTitle.
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setFlac");
        }
        if (!requiredFields.get(6)) {
            throw new IllegalStateException("A value is required for setHint");
        }
        if (!requiredFields.get(4)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!requiredFields.get(3)) {
            throw new IllegalStateException("A value is required for setParcels");
        }
        if (!requiredFields.get(5)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    @Override
    public ParcelsWithFlacViewModelBuilder animateFlacTextLarge(boolean animateFlacTextLarge) {
        // onMutation() lets the base class react to changes made after the model was added;
        // animateFlacTextLarge is optional, so no required bit is touched.
        onMutation();
        this.animateFlacTextLarge_Boolean = animateFlacTextLarge;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created in code from the parent's Context rather than inflated, which is why
        // getDefaultLayout and layout(int) throw.
        ParcelsWithFlacView view = new ParcelsWithFlacView(parent.getContext());
        // Fills the parent's width and wraps its content height; MarginLayoutParams leaves room
        // for margins set later.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder description(CharSequence description) {
        onMutation();
        // Any of the three description setters marks bit 5; the last one called decides what the
        // StringAttributeData holds.
        this.requiredFields.set(5);
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.description.setValue(description);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder descriptionQuantityRes(int quantityStringRes, int quantity, Object[] formatArgs) {
        onMutation();
        this.requiredFields.set(5);
        this.description.setValue(quantityStringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParcelsWithFlacModel)) {
            return false;
        }
        // Base-class state such as the id must match before any field of this class is compared.
        if (!super.equals(o)) {
            return false;
        }
        ParcelsWithFlacModel that = (ParcelsWithFlacModel) o;
        // Listeners are compared only by whether they are set, so two models with different
        // non-null callbacks count as equal and swapping one callback for another does not make
        // the views rebind.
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
        // Null-aware equality: two null values match, and a null never matches a non-null.
        if (flac != null ? !flac.equals(that.flac) : that.flac != null) {
            return false;
        }
        if (showQrCode_Boolean != that.showQrCode_Boolean) {
            return false;
        }
        if (animateFlacTextLarge_Boolean != that.animateFlacTextLarge_Boolean) {
            return false;
        }
        if (parcels != null ? !parcels.equals(that.parcels) : that.parcels != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
            return false;
        }
        return true;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder flac(String flac) {
        // Unlike the text setters, flac validates before marking bit 0, so a null argument leaves
        // the model unchanged.
        if (flac == null) {
            throw new IllegalArgumentException("flac cannot be null");
        }
        this.requiredFields.set(0);
        onMutation();
        this.flac = flac;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Fails on purpose, because buildView supplies the view and there is no layout resource to
        // return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: with totalSpanCount 3 this returns 3 for every position, so
        // in a grid the item never shares a row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns the constant 0 for every instance, in place of a type based on the layout, which
        // getDefaultLayout cannot supply.
        return 0;
    }

    @Override
    public void handlePostBind(final ParcelsWithFlacView object, int position) {
        // The bound callback runs after the view has been bound, and any change it makes to this
        // model is caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the listener on purpose, so a listener that mutates the model during binding
        // makes this validation fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ParcelsWithFlacView object, final int position) {
        // Runs before binding and fails if the model was changed after it was given to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields as equals; listeners add only 0 or 1,
        // matching the null-only comparison there. Since every attribute feeds in, a change to any
        // of them alters the hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (flac != null ? flac.hashCode() : 0);
        result = 31 * result + (showQrCode_Boolean ? 1 : 0);
        result = 31 * result + (animateFlacTextLarge_Boolean ? 1 : 0);
        result = 31 * result + (parcels != null ? parcels.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        return result;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder hint(CharSequence hint) {
        onMutation();
        // Sets bit 6 before the null check, so a null argument throws only after the bit is
        // already set.
        this.requiredFields.set(6);
        if (hint == null) {
            throw new IllegalArgumentException("hint cannot be null");
        }
        this.hint.setValue(hint);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder hintQuantityRes(int quantityStringRes, int quantity, Object[] formatArgs) {
        onMutation();
        this.requiredFields.set(6);
        this.hint.setValue(quantityStringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public EpoxyModel<ParcelsWithFlacView> hide() {
        // Overridden only to return this type, so chained builder calls keep their type; the same
        // holds for show() and the id and spanSizeOverride overloads.
        super.hide();
        return this;
    }

    @Override
    public ParcelsWithFlacModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<ParcelsWithFlacView> layout(int layoutRes) {
        // Rejects any layout resource, since the view is always built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ParcelsWithFlacViewModelBuilder onBind(OnModelBoundListener<ParcelsWithFlacModel, ParcelsWithFlacView> listener) {
        // Listener setters also call onMutation(), since equals and hashCode depend on whether a
        // listener is set.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder onUnbind(OnModelUnboundListener<ParcelsWithFlacModel, ParcelsWithFlacView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ParcelsWithFlacView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The user's visibility callback runs before the base-class handling, with the same
            // percentages and pixel sizes.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ParcelsWithFlacView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ParcelsWithFlacViewModelBuilder parcels(List parcels) {
        // Marks bit 3 before onMutation() and stores the list as given.
        this.requiredFields.set(3);
        onMutation();
        this.parcels = parcels;
        return this;
    }

    @Override
    public EpoxyModel<ParcelsWithFlacView> reset() {
        // Restores the state of a fresh model: listeners and required bits are cleared, flags go
        // back to false, and the text attributes get new empty holders instead of being cleared in
        // place; the base reset runs last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.requiredFields.clear();
        this.flac = null;
        this.showQrCode_Boolean = false;
        this.animateFlacTextLarge_Boolean = false;
        this.parcels = null;
        this.title = new StringAttributeData();
        this.description = new StringAttributeData();
        this.hint = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<ParcelsWithFlacView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<ParcelsWithFlacView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder showQrCode(boolean showQrCode) {
        // onMutation() runs before the change, like every builder setter here.
        onMutation();
        this.showQrCode_Boolean = showQrCode;
        return this;
    }

    @Override
    public ParcelsWithFlacModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Stores the span callback in the base class, which may then size the item instead of
        // getSpanSize.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder title(CharSequence title) {
        onMutation();
        // A title set by text, string resource, resource with format arguments, or plural all
        // satisfy the same bit 4.
        this.requiredFields.set(4);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(title);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder titleQuantityRes(int quantityStringRes, int quantity, Object[] formatArgs) {
        onMutation();
        this.requiredFields.set(4);
        this.title.setValue(quantityStringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public String toString() {
        // Lists value fields only, then appends the base description; listeners are left out.
        return "ParcelsWithFlacViewModel_{" +
            "flac_String=" + flac +
            ", showQrCode_Boolean=" + showQrCode_Boolean +
            ", animateFlacTextLarge_Boolean=" + animateFlacTextLarge_Boolean +
            ", parcels_List=" + parcels +
            ", title_StringAttributeData=" + title +
            ", description_StringAttributeData=" + description +
            ", hint_StringAttributeData=" + hint +
            "}" + super.toString();
    }

    @Override
    public void unbind(ParcelsWithFlacView object) {
        // The base unbind runs first, and the user callback follows with the same view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(final ParcelsWithFlacView view, EpoxyModel<?> previousModelCandidate) {
        // With no earlier model of this type to diff against, for example on first bind, every
        // attribute is applied.
        if (!(previousModelCandidate instanceof ParcelsWithFlacModel)) {
            bind(view);
            return;
        }
        ParcelsWithFlacModel that = (ParcelsWithFlacModel) previousModelCandidate;
        // Uses the single-argument base bind, because the diffing of this class's fields is done
        // below.
        super.bind(view);
        // Each setter runs only when its value differs from the previous model's. If only
        // showQrCode went from false to true, setShowQrCode(true) is the only call made on the
        // view.
        if (flac != null ? !flac.equals(that.flac) : that.flac != null) {
            view.setFlac(this.flac);
        }
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
            // Text is resolved only when the attribute changed, which avoids needless resource
            // lookups on rebinds.
            view.setHint(this.hint.toString(view.getContext()));
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(this.title.toString(view.getContext()));
        }
        if (showQrCode_Boolean != that.showQrCode_Boolean) {
            view.setShowQrCode(this.showQrCode_Boolean);
        }
        if (animateFlacTextLarge_Boolean != that.animateFlacTextLarge_Boolean) {
            view.setAnimateFlacTextLarge(this.animateFlacTextLarge_Boolean);
        }
        // Uses List.equals, so a new list with equal elements in the same order does not trigger
        // setParcels.
        if (parcels != null ? !parcels.equals(that.parcels) : that.parcels != null) {
            view.setParcels(this.parcels);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            view.setDescription(this.description.toString(view.getContext()));
        }
    }

    @Override
    public ParcelsWithFlacModel id(Number... ids) {
        // Variadic id overload that hands all the numbers to the base class to build one id.
        super.id(ids);
        return this;
    }

    @Override
    public ParcelsWithFlacModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ParcelsWithFlacModel, ParcelsWithFlacView> listener) {
        // Setting a visibility listener goes through onMutation() like any other change.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ParcelsWithFlacModel, ParcelsWithFlacView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ParcelsWithFlacModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder description(int description) {
        onMutation();
        this.requiredFields.set(5);
        // The plain resource form stores null format arguments, so the resource text is used as
        // written.
        this.description.setValue(description, null);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder hint(int hint) {
        onMutation();
        this.requiredFields.set(6);
        this.hint.setValue(hint, null);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder title(int title) {
        onMutation();
        this.requiredFields.set(4);
        this.title.setValue(title, null);
        return this;
    }

    @Override
    public ParcelsWithFlacModel id(CharSequence key, CharSequence[] otherKeys) {
        // Combines a main key and extra keys into one id in the base class.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ParcelsWithFlacModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder description(int description, Object[] formatArgs) {
        onMutation();
        this.requiredFields.set(5);
        this.description.setValue(description, formatArgs);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder hint(int hint, Object[] formatArgs) {
        onMutation();
        this.requiredFields.set(6);
        this.hint.setValue(hint, formatArgs);
        return this;
    }

    @Override
    public ParcelsWithFlacViewModelBuilder title(int title, Object[] formatArgs) {
        // Same bit as the other title setters; the resource and its arguments are resolved at bind
        // time.
        onMutation();
        this.requiredFields.set(4);
        this.title.setValue(title, formatArgs);
        return this;
    }
}
