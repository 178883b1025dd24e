/*
 * Forwards any click to the onBack callback of the InitialParams given at construction. The
 * clicked view is ignored, and a null params is only caught when a click arrives.
 */
package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final FinderDialogLayout.InitialParams initialParams;

    @Override
    public final void onClick(View view) {
        FinderDialogLayout.InitialParams initParams = initialParams;
        Intrinsics.checkNotNullParameter(initParams, "$this_with");
        initParams.onBack.invoke();
    }

    public BackClickListener(FinderDialogLayout.InitialParams params) {
        initialParams = params;
    }
}
