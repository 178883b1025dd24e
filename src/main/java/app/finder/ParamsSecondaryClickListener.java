/*
 * Forwards any click to onEnlargeClick of the held ResourceProvider.InitialParams and ignores the
 * view. A null params throws only when clicked, not at construction.
 */
package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsSecondaryClickListener implements View.OnClickListener {
    public final ResourceProvider.InitialParams params;

    @Override
    public final void onClick(View view) {
        ResourceProvider.InitialParams initParams = params;
        Intrinsics.checkNotNullParameter(initParams, "$params");
        initParams.onEnlargeClick.invoke();
    }

    public ParamsSecondaryClickListener(ResourceProvider.InitialParams params) {
        this.params = params;
    }
}
