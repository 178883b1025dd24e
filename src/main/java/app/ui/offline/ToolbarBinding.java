/*
 * View binding that pairs a CoordinatorLayout root with its CenteredMaterialToolbar, so callers
 * reach the toolbar without a lookup. getRoot returns the root, for attaching the whole layout.
 */
package app.ui.offline;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.base.widget.CenteredMaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CenteredMaterialToolbar toolbar;

    public ToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container, @NonNull CenteredMaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
