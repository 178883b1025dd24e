/*
 * Renders the SMS verification teaser and routes its single button to onUnlockViaSMS. Either
 * constructor registers the binding property for the teaser button id, and onBind reads it through
 * properties[0] and attaches an SmsUnlockClickListener, which looks the callback up on each click.
 */
package app.welrario.ui;

import android.widget.Button;

import com.airbnb.epoxy.EpoxyModel;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SmsVerificationModel extends ViewEpoxyModel {
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(SmsVerificationModel.class, "primaryButton", "getPrimaryButton()Landroid/widget/Button;", 0)};
    public final ReadOnlyProperty primaryButton;
    /**
     * Mutable, so callers can swap the action later.
     */
    public Function0<Unit> onUnlockViaSMS;

    /**
     * Starts with UnlockNoOpAction.instance, whose invoke only returns Unit, so a model built this
     * way ignores taps until an action is assigned.
     */
    public SmsVerificationModel() {
        super(R.layout.item_teaser_sms_verification);
        this.onUnlockViaSMS = UnlockNoOpAction.instance;
        this.primaryButton = new ViewBindingProperty(this, R.id.teaser_button);
    }

    public SmsVerificationModel(Function0<Unit> onUnlockViaSMS) {
        super(R.layout.item_teaser_sms_verification);
        this.onUnlockViaSMS = onUnlockViaSMS;
        this.primaryButton = new ViewBindingProperty(this, R.id.teaser_button);
    }

    @Override
    public void onBind() {
        ((Button) this.primaryButton.getValue(this, properties[0])).setOnClickListener(new SmsUnlockClickListener(this));
    }

    /**
     * Same as id, but returns SmsVerificationModel, so a chained call keeps the concrete type.
     */
    public SmsVerificationModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
