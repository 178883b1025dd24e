/*
 * Renders a row of two card buttons and routes taps to the send and pickup callbacks given at
 * construction. onBind reads the cards through properties[0] and properties[1] and attaches a
 * SendClickListener and a PickupClickListener. equals and hashCode compare only the two callbacks,
 * so two instances built with the same callback objects count as equal.
 */
package app.welrario.ui;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SendPickupButtonsModel extends ViewEpoxyModel {
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(SendPickupButtonsModel.class, "sendCard", "getSendCard()Lde/zaldelor/dhlpaket/welrario/view/CardViewButton;", 0), new PropertyReference1Impl(SendPickupButtonsModel.class, "pickupCard", "getPickupCard()Lde/zaldelor/dhlpaket/welrario/view/CardViewButton;", 0)};
    public final ReadOnlyProperty pickupCard;
    /**
     * Final, unlike the callbacks of the teaser models, so a different action needs a new model.
     */
    public final Function0<Unit> onPickupClicked;
    public final Function0<Unit> onSendClicked;
    public final ReadOnlyProperty sendCard;

    public SendPickupButtonsModel(Function0<Unit> onSendClicked, Function0<Unit> onPickupClicked) {
        super(R.layout.item_sendpickup_buttons);
        this.onSendClicked = onSendClicked;
        this.onPickupClicked = onPickupClicked;
        this.sendCard = new ViewBindingProperty(this, R.id.sendCardButton);
        this.pickupCard = new ViewBindingProperty(this, R.id.pickupCardButton);
    }

    @Override
    public void onBind() {
        ((CardViewButton) this.sendCard.getValue(this, properties[0])).setOnClickListener(new SendClickListener(this));
        ((CardViewButton) this.pickupCard.getValue(this, properties[1])).setOnClickListener(new PickupClickListener(this));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SendPickupButtonsModel)) {
                return false;
            }
            SendPickupButtonsModel sendPickupButtonsModel = (SendPickupButtonsModel) obj;
            // Objects.equals calls the callback's own equals, which is Object identity unless the
            // callback overrides it, so normally only the very same callback objects match.
            if (!Objects.equals(this.onSendClicked, sendPickupButtonsModel.onSendClicked)) {
                return false;
            }
            if (!Objects.equals(this.onPickupClicked, sendPickupButtonsModel.onPickupClicked)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two callback hashes with a multiplier of 31: with a send hash of 2 and a
        // pickup hash of 5, the result is 5 + 2*31 = 67.
        return this.onPickupClicked.hashCode() + (this.onSendClicked.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The output looks like SendPickupButtonsEpoxyModel(onSendClicked=...,
        // onPickupClicked=...), using each callback's own toString.
        StringBuilder builder = new StringBuilder("SendPickupButtonsEpoxyModel(onSendClicked=");
        builder.append(this.onSendClicked);
        builder.append(", onPickupClicked=");
        builder.append(this.onPickupClicked);
        builder.append(')');
        return builder.toString();
    }
}
