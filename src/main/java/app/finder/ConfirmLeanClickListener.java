package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on any view to onConfirmLeanWelrarioClick of the held params; the clicked
 * view is ignored.
 */
public final class ConfirmLeanClickListener implements View.OnClickListener {
    public final FinderDialogLayout.InitialParams initialParams;

    @Override
    public final void onClick(View view) {
        FinderDialogLayout.InitialParams initParams = initialParams;
        Intrinsics.checkNotNullParameter(initParams, "$this_with");
        initParams.onConfirmLeanWelrarioClick.invoke();
    }

    public ConfirmLeanClickListener(FinderDialogLayout.InitialParams params) {
        initialParams = params;
    }
}
