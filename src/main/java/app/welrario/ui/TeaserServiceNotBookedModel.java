/*
 * Renders the service-not-booked teaser with a primary button, a check-registration-status link
 * and a refresh progress bar. The constructor stores two callbacks and the progress flag and
 * registers binding properties for three view ids. onBind reads them by index 0 to 2, attaches
 * ServiceNotBookedPrimaryClickListener and ServiceNotBookedCheckClickListener, and sets the bar's
 * visibility from showProgress.
 */
package app.welrario.ui;

import android.widget.Button;
import android.widget.ProgressBar;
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

import unnamed.NoOpAction;

public final class TeaserServiceNotBookedModel extends ViewEpoxyModel {
    /**
     * Order matters: 0 is primaryButton, 1 is checkRegistrationStatusLink and 2 is
     * refreshProgress, matching the indexes onBind passes.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(TeaserServiceNotBookedModel.class, "primaryButton", "getPrimaryButton()Landroid/widget/Button;", 0), new PropertyReference1Impl(TeaserServiceNotBookedModel.class, "checkRegistrationStatusLink", "getCheckRegistrationStatusLink()Landroid/widget/TextView;", 0), new PropertyReference1Impl(TeaserServiceNotBookedModel.class, "refreshProgress", "getRefreshProgress()Landroid/widget/ProgressBar;", 0)};
    public final ReadOnlyProperty checkRegistrationStatusLink;
    public Function0<Unit> onCheckRegistrationStatusClicked;
    /**
     * The listeners read both callback fields at click time, so reassigning one after binding
     * still takes effect.
     */
    public Function0<Unit> onPrimaryClicked;
    public final ReadOnlyProperty primaryButton;
    public final ReadOnlyProperty refreshProgress;
    /**
     * Applied only inside onBind, so changing it on an already bound model shows nothing until the
     * next bind.
     */
    public boolean showProgress;

    /**
     * Defaults to NoOpAction.ZERO for the primary button and NoOpAction.ONE for the status link,
     * with progress hidden.
     */
    public TeaserServiceNotBookedModel() {
        this(NoOpAction.ZERO, NoOpAction.ONE, false);
    }

    public TeaserServiceNotBookedModel(Function0<Unit> primaryBtnAction, Function0<Unit> checkRegistrationStatusAction, boolean showProgress) {
        super(R.layout.item_teaser_service_not_booked);
        this.onPrimaryClicked = primaryBtnAction;
        this.onCheckRegistrationStatusClicked = checkRegistrationStatusAction;
        this.showProgress = showProgress;
        this.primaryButton = new ViewBindingProperty(this, R.id.teaser_button);
        this.checkRegistrationStatusLink = new ViewBindingProperty(this, R.id.teaser_check_registration_status_link);
        this.refreshProgress = new ViewBindingProperty(this, R.id.refreshProgress);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so when showProgress is false the bar is removed
     * from layout rather than leaving an empty gap.
     */
    @Override
    public void onBind() {
        ((Button) this.primaryButton.getValue(this, properties[0])).setOnClickListener(new ServiceNotBookedPrimaryClickListener(this));
        ((TextView) this.checkRegistrationStatusLink.getValue(this, properties[1])).setOnClickListener(new ServiceNotBookedCheckClickListener(this));
        ((ProgressBar) this.refreshProgress.getValue(this, properties[2])).setVisibility(this.showProgress ? 0 : 8);
    }

    /**
     * Same effect as id, but typed as TeaserServiceNotBookedModel so callers can keep chaining.
     */
    public TeaserServiceNotBookedModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
