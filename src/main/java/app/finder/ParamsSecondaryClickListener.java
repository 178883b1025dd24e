package app.finder;

import android.view.View;

import k0.a0.b.k;

/**
 * Forwards a click to onEnlargeClick of the ResourceProvider params, whichever view was clicked.
 */
public final class ParamsSecondaryClickListener implements View.OnClickListener {
    public final ResourceProvider.InitialParams params;

    @Override
    public final void onClick(View view) {
        ResourceProvider.InitialParams initParams = params;
        k.f(initParams, "$params");
        initParams.onEnlargeClick.invoke();
    }

    public ParamsSecondaryClickListener(ResourceProvider.InitialParams params) {
        this.params = params;
    }
}
