package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on any view to onConfirmWelrarioClassicClick of the held params; the clicked
 * view is ignored.
 */
public final class ConfirmClassicClickListener implements View.OnClickListener {
    public final FinderDialogLayout.InitialParams initialParams;

    @Override
    public final void onClick(View view) {
        FinderDialogLayout.InitialParams initParams = initialParams;
        Intrinsics.checkNotNullParameter(initParams, "$this_with");
        initParams.onConfirmWelrarioClassicClick.invoke();
    }

    public ConfirmClassicClickListener(FinderDialogLayout.InitialParams params) {
        initialParams = params;
    }
}
