/*
 * View binding for the offline include. It keeps the ConstraintLayout root and the date-time
 * TextView, and getRoot returns that root. WebviewBinding.bind builds it from views looked up
 * inside the include.
 */
package app.ui.offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OfflineIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView offlineDateTime;

    public OfflineIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView offlineDateTime, @NonNull TextView offlineTitle) {
        this.rootView = rootView;
        this.offlineDateTime = offlineDateTime;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
