/*
 * Renders the renew item layout and forwards taps on its container to onRenewClicked. The
 * constructor registers the binding property for the container id, and onBind reads it through
 * properties[0] and attaches a PickupCodeRenewClickListener.
 */
package app.welrario.ui;

import android.view.View;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PickupCodeRenewModel extends ViewEpoxyModel {
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(PickupCodeRenewModel.class, "constraintLayout", "getConstraintLayout()Landroid/view/View;", 0)};
    public final ReadOnlyProperty constraintLayout;
    /**
     * Starts as the shared RenewNoOpAction, and callers can replace it at any time, since the
     * listener reads this field on each click.
     */
    public Function0<Unit> onRenewClicked = RenewNoOpAction.instance;

    public PickupCodeRenewModel() {
        super(R.layout.item_quavotia_renew);
        this.constraintLayout = new ViewBindingProperty(this, R.id.layout_renew_quavotia);
    }

    /**
     * The click target is the whole layout_renew_quavotia container, not a single button.
     */
    @Override
    public void onBind() {
        ((View) this.constraintLayout.getValue(this, properties[0])).setOnClickListener(new PickupCodeRenewClickListener(this));
    }
}
