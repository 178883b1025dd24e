package app.finder;

import android.view.View;

import k0.a0.b.k;

/**
 * Forwards a click to onBack of the ResourceProvider params, whichever view was clicked.
 */
public final class ParamsPrimaryClickListener implements View.OnClickListener {
    public final ResourceProvider.InitialParams params;

    @Override
    public final void onClick(View view) {
        ResourceProvider.InitialParams initParams = params;
        k.f(initParams, "$params");
        initParams.onBack.invoke();
    }

    public ParamsPrimaryClickListener(ResourceProvider.InitialParams params) {
        this.params = params;
    }
}
