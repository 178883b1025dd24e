/*
 * Forwards any click to onShowFinderClick of the held InitialParams and ignores the clicked view.
 * The null check on params runs at click time, so a null given to the constructor throws only
 * then.
 */
package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinderClickListener implements View.OnClickListener {
    public final FinderDialogLayout.InitialParams initialParams;

    @Override
    public final void onClick(View view) {
        FinderDialogLayout.InitialParams initParams = initialParams;
        Intrinsics.checkNotNullParameter(initParams, "$this_with");
        initParams.onShowFinderClick.invoke();
    }

    public FinderClickListener(FinderDialogLayout.InitialParams params) {
        initialParams = params;
    }
}
