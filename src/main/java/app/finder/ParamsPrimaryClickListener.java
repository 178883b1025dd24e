/*
 * Forwards any click to the onBack callback of the held ResourceProvider.InitialParams and ignores
 * the view. A null params throws only when clicked, not at construction.
 */
package app.finder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsPrimaryClickListener implements View.OnClickListener {
    public final ResourceProvider.InitialParams params;

    @Override
    public final void onClick(View view) {
        ResourceProvider.InitialParams initParams = params;
        Intrinsics.checkNotNullParameter(initParams, "$params");
        initParams.onBack.invoke();
    }

    public ParamsPrimaryClickListener(ResourceProvider.InitialParams params) {
        this.params = params;
    }
}
