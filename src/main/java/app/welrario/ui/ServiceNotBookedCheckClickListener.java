/*
 * Forwards each click on the check-registration-status link to the owning model's
 * onCheckRegistrationStatusClicked callback, which is read from the owner at click time rather
 * than captured at bind.
 */
package app.welrario.ui;

import android.view.View;

public final class ServiceNotBookedCheckClickListener implements View.OnClickListener {
    public final TeaserServiceNotBookedModel owner;

    public ServiceNotBookedCheckClickListener(TeaserServiceNotBookedModel teaserServiceNotBookedModel) {
        this.owner = teaserServiceNotBookedModel;
    }

    @Override
    public final void onClick(View view) {
        TeaserServiceNotBookedModel teaserServiceNotBookedModel = this.owner;
        teaserServiceNotBookedModel.onCheckRegistrationStatusClicked.invoke();
    }
}
