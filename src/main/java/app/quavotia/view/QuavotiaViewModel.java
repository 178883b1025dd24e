/*
 * Describes one QuavotiaView item for an Epoxy list: builder methods store a loading flag, a text
 * attribute and up to four listeners, and each calls onMutation before changing anything. Epoxy
 * creates the view through buildView and fills it through bind. When a previous model is given,
 * bind pushes only the values that differ. The stored listeners are called around bind, unbind and
 * visibility events. equals and hashCode cover the flag, the text and only whether each listener
 * is set, and the pre- and post-bind checks compare against the state recorded when addTo ran.
 */
package app.quavotia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.torvibex.paket.welrario.classic.widget.quavotia.QuavotiaViewModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.StringAttributeData;

public class QuavotiaViewModel extends EpoxyModel<QuavotiaView>
        implements GeneratedModel<QuavotiaView>, QuavotiaViewModelBuilder {
    /**
     * Set through onBind; handlePostBind calls it with this model, the view and the adapter
     * position.
     */
    public OnModelBoundListener<QuavotiaViewModel, QuavotiaView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through onUnbind; called after the base unbind has run.
     */
    public OnModelUnboundListener<QuavotiaViewModel, QuavotiaView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityStateChanged(listener); called before the base visibility-state
     * handling.
     */
    public OnModelVisibilityStateChangedListener<QuavotiaViewModel, QuavotiaView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityChanged(listener); receives the visible percentages and pixel sizes
     * before the base handling.
     */
    public OnModelVisibilityChangedListener<QuavotiaViewModel, QuavotiaView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Pushed to the view with setLoading at bind; reset puts it back to false.
     */
    public boolean loading = false;
    /**
     * Keeps the text in the form it was given (a char sequence, a string resource with format
     * arguments, or a quantity string) and resolves it against the view's context only at bind
     * time. It starts with no text.
     */
    public StringAttributeData quavotiaData = new StringAttributeData((CharSequence) null);

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, not from a layout resource, so asking for a layout fails,
        // just as layout(int) does.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public QuavotiaViewModelBuilder quavotia(CharSequence quavotia) {
        // onMutation comes first, so a rejected mutation leaves the stored text untouched. The
        // other setters keep the same order.
        onMutation();
        quavotiaData.setValue(quavotia);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        FrameLayout view = new QuavotiaView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view spans the parent's width, and its
        // height follows its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuavotiaViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QuavotiaViewModel that = (QuavotiaViewModel) o;
        // listeners only count by whether they are set
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (loading != that.loading) {
            return false;
        }
        // quavotiaData is compared by value, so equal text set on a new model does not count as a
        // change.
        if (quavotiaData != null ? !quavotiaData.equals(that.quavotiaData) : that.quavotiaData != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final QuavotiaView object,
            final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The bound listener runs before this check, so any change the listener makes to the model
        // is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final QuavotiaView object, final int position) {
        // Catches changes made between addTo and the bind, before anything is written to the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with each listener counting as 0 or 1. Models that
        // compare equal therefore always hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel == null ? 0 : 1);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel == null ? 0 : 1);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        result = 31 * result + (loading ? 1 : 0);
        result = 31 * result + (quavotiaData != null ? quavotiaData.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel<QuavotiaView> hide() {
        // hide, show and the id variants only narrow the return type, so builder calls can keep
        // chaining.
        super.hide();
        return this;
    }

    @Override
    public QuavotiaViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<QuavotiaView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public QuavotiaViewModelBuilder loading(boolean loading) {
        this.onMutation();
        this.loading = loading;
        return this;
    }

    @Override
    public QuavotiaViewModelBuilder onBind(OnModelBoundListener listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public QuavotiaViewModelBuilder onUnbind(OnModelUnboundListener listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, QuavotiaView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, QuavotiaView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<QuavotiaView> reset() {
        // Each field goes back to its initial value, the text through a fresh StringAttributeData,
        // before the base reset clears its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        loading = false;
        quavotiaData = new StringAttributeData((CharSequence) null);
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<QuavotiaView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<QuavotiaView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuavotiaViewModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public String toString() {
        return "QuavotiaViewModel_{" +
                "loading_Boolean=" + loading +
                ", " + "quavotia_StringAttributeData=" + quavotiaData +
                "}" + super.toString();
    }

    @Override
    public void unbind(QuavotiaView object) {
        // Unlike bind, the base work runs first here, and the listener sees the view only after
        // it.
        super.unbind(object);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public QuavotiaViewModelBuilder quavotia(int stringRes) {
        this.onMutation();
        // A plain string resource is stored with null format arguments.
        this.quavotiaData.setValue(stringRes, null);
        return this;
    }

    @Override
    public QuavotiaViewModelBuilder quavotia(int stringRes, Object[] formatArgs) {
        this.onMutation();
        this.quavotiaData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public QuavotiaViewModelBuilder quavotiaQuantityRes(int quantityStringRes,
            int quantity, Object[] formatArgs) {
        this.onMutation();
        // The quantity picks the plural form when the text is resolved at bind time.
        this.quavotiaData.setValue(quantityStringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base addTo runs first; addWithDebugValidation then marks the model as added, which
        // is the state the later validate calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row in a grid: with 3 spans in total it returns 3, whatever the
        // position.
        return totalSpanCount;
    }

    @Override
    public QuavotiaViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public QuavotiaViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QuavotiaViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public QuavotiaViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public QuavotiaViewModel id(Number... idNumbers) {
        super.id(idNumbers);
        return this;
    }

    @Override
    public QuavotiaViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener onVisibilityChanged) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public QuavotiaViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onVisibilityStateChanged) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void bind(QuavotiaView object) {
        super.bind(object);
        object.setLoading(loading);
        // The text is resolved here, with the view's context, so resource-based text is turned
        // into a string only at bind.
        object.setQuavotia(quavotiaData.toString(object.getContext()));
    }

    @Override
    public void bind(QuavotiaView object, EpoxyModel previousModel) {
        // With no previous model of this type, nothing can be compared, so every value is pushed,
        // as in the single-argument bind.
        if (!(previousModel instanceof QuavotiaViewModel)) {
            super.bind(object);
            object.setLoading(loading);
            object.setQuavotia(quavotiaData.toString(object.getContext()));
            return;
        }

        QuavotiaViewModel that = (QuavotiaViewModel) previousModel;
        super.bind(object);

        // only push values that differ from the previously bound model
        if (loading != that.loading) {
            object.setLoading(loading);
        }
        // The stored attributes are compared, not the resolved strings, so equal text skips
        // setQuavotia and the resource lookup.
        if ((quavotiaData != null) ? !quavotiaData.equals(that.quavotiaData) : that.quavotiaData != null) {
            object.setQuavotia(quavotiaData.toString(object.getContext()));
        }
    }

    @Override
    public int getViewType() {
        // Returns a constant 0 rather than a layout id, because no layout resource exists for this
        // view.
        return 0;
    }
}
