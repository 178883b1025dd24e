/*
 * Renders the registration-required teaser and routes its activate button and more-information
 * text view to the onActivateNow and onMoreInformation callbacks. The constructor stores both
 * callbacks and registers binding properties for the two view ids, and onBind reads them through
 * properties[0] and properties[1] and attaches TeaserActivateClickListener and
 * TeaserMoreInfoClickListener. No equals or hashCode is defined here, so both are inherited.
 */
package app.welrario.ui;

import android.widget.Button;
import android.widget.TextView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import com.airbnb.epoxy.EpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class TeaserRegistrationRequiredModel extends ViewEpoxyModel {
    /**
     * properties[0] pairs with activateNowButton and properties[1] with moreInformationButton,
     * which is the order onBind relies on.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(TeaserRegistrationRequiredModel.class, "onActivateNowButton", "getOnActivateNowButton()Landroid/widget/Button;", 0), new PropertyReference1Impl(TeaserRegistrationRequiredModel.class, "onMoreInformationButton", "getOnMoreInformationButton()Landroid/widget/TextView;", 0)};
    public final ReadOnlyProperty activateNowButton;
    public final ReadOnlyProperty moreInformationButton;
    /**
     * Mutable: the listeners read this field and onMoreInformation on each click, so reassigning
     * them after bind still takes effect.
     */
    public Function0<Unit> onActivateNow;
    public Function0<Unit> onMoreInformation;

    public TeaserRegistrationRequiredModel(Function0<Unit> onActivateNow, Function0<Unit> onMoreInformation) {
        super(R.layout.item_teaser_registration_required);
        this.onActivateNow = onActivateNow;
        this.onMoreInformation = onMoreInformation;
        this.activateNowButton = new ViewBindingProperty(this, R.id.activate_now_button);
        this.moreInformationButton = new ViewBindingProperty(this, R.id.more_information);
    }

    @Override
    public void onBind() {
        ((Button) this.activateNowButton.getValue(this, properties[0])).setOnClickListener(new TeaserActivateClickListener(this));
        ((TextView) this.moreInformationButton.getValue(this, properties[1])).setOnClickListener(new TeaserMoreInfoClickListener(this));
    }

    public TeaserRegistrationRequiredModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Overrides the base id only to return this instance.
     */
    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
