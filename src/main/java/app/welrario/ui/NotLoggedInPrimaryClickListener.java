/*
 * Forwards each click to the owning TeaserNotLoggedInModel's onPrimaryClicked callback and ignores
 * the clicked view.
 */
package app.welrario.ui;

import android.view.View;

public final class NotLoggedInPrimaryClickListener implements View.OnClickListener {
    public final TeaserNotLoggedInModel owner;

    public NotLoggedInPrimaryClickListener(TeaserNotLoggedInModel teaserNotLoggedInModel) {
        this.owner = teaserNotLoggedInModel;
    }

    @Override
    public final void onClick(View view) {
        // The field is looked up on every click, so reassigning it later needs no rebind.
        TeaserNotLoggedInModel teaserNotLoggedInModel = this.owner;
        teaserNotLoggedInModel.onPrimaryClicked.invoke();
    }
}
