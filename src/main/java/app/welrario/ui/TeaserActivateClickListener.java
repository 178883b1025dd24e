/*
 * Forwards each click on the activate button to the owning TeaserRegistrationRequiredModel's
 * onActivateNow callback and reads the field on every click, so a later reassignment takes effect.
 */
package app.welrario.ui;

import android.view.View;

public final class TeaserActivateClickListener implements View.OnClickListener {
    public final TeaserRegistrationRequiredModel owner;

    public TeaserActivateClickListener(TeaserRegistrationRequiredModel teaserRegistrationRequiredModel) {
        this.owner = teaserRegistrationRequiredModel;
    }

    @Override
    public final void onClick(View view) {
        TeaserRegistrationRequiredModel teaserRegistrationRequiredModel = this.owner;
        teaserRegistrationRequiredModel.onActivateNow.invoke();
    }
}
