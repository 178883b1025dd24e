/*
 * Forwards any click to the onEnlargeClick callback of the held InitialParams and ignores the
 * clicked view. A null params passes the constructor but throws on the first click.
 */
package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EnlargeClickListener implements View.OnClickListener {
    public final FinderDialogLayout.InitialParams initialParams;

    @Override
    public final void onClick(View view) {
        FinderDialogLayout.InitialParams initParams = initialParams;
        Intrinsics.checkNotNullParameter(initParams, "$this_with");
        initParams.onEnlargeClick.invoke();
    }

    public EnlargeClickListener(FinderDialogLayout.InitialParams params) {
        initialParams = params;
    }
}
