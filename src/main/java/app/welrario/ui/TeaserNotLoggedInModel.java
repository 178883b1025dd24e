/*
 * Renders the not-logged-in teaser with a primary button and an activation link, each routed to
 * its own callback. The constructor registers binding properties for the two view ids, and onBind
 * reads them through properties[0] and properties[1] and attaches NotLoggedInPrimaryClickListener
 * and NotLoggedInActivationLinkClickListener. The callback fields are public and mutable, and the
 * listeners read them on every click.
 */
package app.welrario.ui;

import android.widget.Button;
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

import unnamed.NoOpCallback;

public final class TeaserNotLoggedInModel extends ViewEpoxyModel {
    /**
     * The index order must match onBind: 0 for primaryButton and 1 for activationLink.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(TeaserNotLoggedInModel.class, "primaryButton", "getPrimaryButton()Landroid/widget/Button;", 0), new PropertyReference1Impl(TeaserNotLoggedInModel.class, "activationLink", "getActivationLink()Landroid/widget/TextView;", 0)};
    public final ReadOnlyProperty activationLink;
    public Function0<Unit> onActivationLinkClicked;
    public Function0<Unit> onPrimaryClicked;
    public final ReadOnlyProperty primaryButton;

    /**
     * Lets the model be built before its actions are known; callers can assign onPrimaryClicked
     * and onActivationLinkClicked afterwards.
     */
    public TeaserNotLoggedInModel() {
        this(NoOpCallback.ZERO, NoOpCallback.ONE);
    }

    public TeaserNotLoggedInModel(Function0<Unit> primaryBtnAction, Function0<Unit> activationLinkAction) {
        super(R.layout.item_teaser_not_logged_in);
        this.onPrimaryClicked = primaryBtnAction;
        this.onActivationLinkClicked = activationLinkAction;
        this.primaryButton = new ViewBindingProperty(this, R.id.teaser_button);
        this.activationLink = new ViewBindingProperty(this, R.id.teaser_check_registration_status_link);
    }

    @Override
    public void onBind() {
        ((Button) this.primaryButton.getValue(this, properties[0])).setOnClickListener(new NotLoggedInPrimaryClickListener(this));
        ((TextView) this.activationLink.getValue(this, properties[1])).setOnClickListener(new NotLoggedInActivationLinkClickListener(this));
    }

    /**
     * Same as id, but returns this model's own type so calls can keep chaining.
     */
    public TeaserNotLoggedInModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
