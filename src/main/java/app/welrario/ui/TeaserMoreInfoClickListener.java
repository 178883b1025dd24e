/*
 * Forwards each click on the more-information view to the owning model's onMoreInformation
 * callback and reads the mutable field at click time; the clicked view is not used.
 */
package app.welrario.ui;

import android.view.View;

public final class TeaserMoreInfoClickListener implements View.OnClickListener {
    public final TeaserRegistrationRequiredModel owner;

    public TeaserMoreInfoClickListener(TeaserRegistrationRequiredModel teaserRegistrationRequiredModel) {
        this.owner = teaserRegistrationRequiredModel;
    }

    @Override
    public final void onClick(View view) {
        TeaserRegistrationRequiredModel teaserRegistrationRequiredModel = this.owner;
        teaserRegistrationRequiredModel.onMoreInformation.invoke();
    }
}
