/*
 * Reacts to each migration-config update that has finished loading by storing its message and
 * details as a MigrationInfo in the view model's data field, carrying every other field over from
 * the current ViewData.
 */
package app.welrario.list;

import androidx.lifecycle.Observer;

import app.welrario.list.WelrarioListViewModelImpl.ViewData;
import app.migration.MigrationConfigData;
import app.welrario.migration.model.MigrationInfo;

public final class ContentObserver2 implements Observer {
    public final WelrarioListViewModelImpl viewModel;

    public ContentObserver2(WelrarioListViewModelImpl welrarioListViewModelImpl) {
        this.viewModel = welrarioListViewModelImpl;
    }

    @Override
    public final void onChanged(Object welrarioListState) {
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        MigrationConfigData welrarioListState2 = (MigrationConfigData) welrarioListState;
        k0.a0.b.k.f(welrarioListViewModelImpl, "this$0");
        // Updates that are still loading write nothing, so the MigrationInfo from the last
        // finished update stays in place.
        if (!welrarioListState2.isLoading) {
            f0.t.w<ViewData> liveData = welrarioListViewModelImpl.data;
            ViewData current = liveData.d();
            // With no current value a default ViewData is copied instead, so the very first
            // finished update still lands.
            ViewData value = current == null ? new ViewData(null, null, false, null, null, null, null, false, null, 511) : current;
            k0.a0.b.k.e(value, "_data.value ?: Data()");
            liveData.k(ViewData.copy$default(value, null, new MigrationInfo(welrarioListState2.message, welrarioListState2.details), false, null, null, null, null, false, null, 509));
        }
    }
}
