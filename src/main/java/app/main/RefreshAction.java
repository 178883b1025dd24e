/*
 * Wraps viewModel.refresh() as a no-argument Kotlin function returning Unit, so a refresh can be
 * passed along and run later.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainViewModelImpl viewModel;

    @Override
    public Unit invoke() {
        viewModel.refresh();
        return Unit.INSTANCE;
    }

    public RefreshAction(MainViewModelImpl viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
