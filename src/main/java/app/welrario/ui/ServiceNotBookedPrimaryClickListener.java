/*
 * Forwards each click on the primary button to the owning TeaserServiceNotBookedModel's
 * onPrimaryClicked; because the field is mutable, its current value is the one invoked.
 */
package app.welrario.ui;

import android.view.View;

public final class ServiceNotBookedPrimaryClickListener implements View.OnClickListener {
    public final TeaserServiceNotBookedModel owner;

    public ServiceNotBookedPrimaryClickListener(TeaserServiceNotBookedModel teaserServiceNotBookedModel) {
        this.owner = teaserServiceNotBookedModel;
    }

    @Override
    public final void onClick(View view) {
        TeaserServiceNotBookedModel teaserServiceNotBookedModel = this.owner;
        teaserServiceNotBookedModel.onPrimaryClicked.invoke();
    }
}
