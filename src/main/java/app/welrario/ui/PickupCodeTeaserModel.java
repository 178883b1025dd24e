/*
 * Epoxy row whose only behaviour is wiring a close icon. On each bind, the icon gets a new
 * CloseTeaserClickListener that holds this model and calls onClose when tapped. The icon is
 * resolved through a ViewBindingProperty delegate, keyed by the single entry of the static
 * properties array. Two models are equal exactly when their onClose callbacks are equal.
 */
package app.welrario.ui;

import android.widget.ImageView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Teaser row with a close button, inflated from item_teaser_quavotia. Closing is left entirely to
 * the onClose callback.
 */
public final class PickupCodeTeaserModel extends ViewEpoxyModel {
    /**
     * A single key, for the close-button delegate; onBind reads index 0.
     */
    public static final KProperty<Object>[] properties;
    public final ReadOnlyProperty closeButton$delegate = new ViewBindingProperty(this, R.id.teaser_close_button);
    public final Function0<Unit> onClose;

    static {
        // Fills the key array once, when the class loads.
        KProperty[] references = new KProperty[1];
        PropertyReference1Impl closeButtonReference = new PropertyReference1Impl(PickupCodeTeaserModel.class,
                "closeButton", "getCloseButton()Landroid/widget/ImageView;", 0);
        Objects.requireNonNull(new kotlin.jvm.internal.ReflectionFactory());
        references[0] = closeButtonReference;
        properties = references;
    }

    public PickupCodeTeaserModel(Function0<Unit> onClose) {
        super(R.layout.item_teaser_quavotia);
        // onClose must be non-null, because it is invoked on tap without a check and its hashCode
        // is used directly.
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.onClose = onClose;
    }

    /**
     * A new listener on every bind keeps the close icon pointing at the model currently bound, not
     * one from an earlier bind of a reused view.
     */
    @Override // app.epoxy.ViewEpoxyModel
    public void onBind() {
        ((ImageView) this.closeButton$delegate.getValue(this, properties[0]))
                .setOnClickListener(new CloseTeaserClickListener(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickupCodeTeaserModel)) {
            return false;
        }
        PickupCodeTeaserModel model = (PickupCodeTeaserModel) other;
        if (!Intrinsics.areEqual(this.onClose, model.onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same rule as equals: the hash is the callback's own hash.
        return this.onClose.hashCode();
    }

    /**
     * The text is labelled QuavotiaTeaserEpoxyModel rather than with the class name.
     */
    @Override
    public String toString() {
        return TextBuilderKt.newBuilder("QuavotiaTeaserEpoxyModel(onClose=").append(this.onClose).append(')')
                .toString();
    }
}
