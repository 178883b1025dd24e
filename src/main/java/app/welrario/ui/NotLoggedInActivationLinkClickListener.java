/*
 * Forwards each click to the owning model's onActivationLinkClicked callback.
 */
package app.welrario.ui;

import android.view.View;

public final class NotLoggedInActivationLinkClickListener implements View.OnClickListener {
    public final TeaserNotLoggedInModel owner;

    public NotLoggedInActivationLinkClickListener(TeaserNotLoggedInModel teaserNotLoggedInModel) {
        this.owner = teaserNotLoggedInModel;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one reassigned after binding is the one invoked.
        TeaserNotLoggedInModel teaserNotLoggedInModel = this.owner;
        teaserNotLoggedInModel.onActivationLinkClicked.invoke();
    }
}
