/*
 * Renders the waiting-for-activation teaser with a check-activation view and a go-to-account text
 * view, and stores one callback for each. The constructor registers binding properties for the two
 * view ids, and onBind reads them through properties[0] and properties[1] and gives each a new
 * listener built from this model.
 */
package app.welrario.ui;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class WaitingForActivationModel extends ViewEpoxyModel {
    /**
     * Entry order must match onBind: index 0 is checkActivationView, read as a plain View, and
     * index 1 is goToAccountView, read as a TextView.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(WaitingForActivationModel.class, "onCheckActivationView", "getOnCheckActivationView()Landroid/view/View;", 0), new PropertyReference1Impl(WaitingForActivationModel.class, "onGoToAccountView", "getOnGoToAccountView()Landroid/widget/TextView;", 0)};
    public final ReadOnlyProperty checkActivationView;
    public final ReadOnlyProperty goToAccountView;
    /**
     * Public and mutable, so callers may set it after construction.
     */
    public Function0<Unit> onCheckActivation;
    public Function0<Unit> onGoToAccount;

    public WaitingForActivationModel(Function0<Unit> onCheckActivation, Function0<Unit> onGoToAccount) {
        super(R.layout.item_teaser_waiting_for_device_activation);
        this.onCheckActivation = onCheckActivation;
        this.onGoToAccount = onGoToAccount;
        this.checkActivationView = new ViewBindingProperty(this, R.id.check_activation_link);
        this.goToAccountView = new ViewBindingProperty(this, R.id.go_to_account_link);
    }

    @Override
    public void onBind() {
        ((View) this.checkActivationView.getValue(this, properties[0])).setOnClickListener(new FirstTeaserClickListener(this));
        ((TextView) this.goToAccountView.getValue(this, properties[1])).setOnClickListener(new SecondTeaserClickListener(this));
    }

    /**
     * Chaining variant of id that keeps the WaitingForActivationModel type.
     */
    public WaitingForActivationModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
