/*
 * View binding for a list row that holds a title, a summary, a switch and a separator inside a
 * ConstraintLayout. The constructor stores each view as given, and getRoot returns the layout so
 * callers can attach the row.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root_;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialTextView summary;

    @NonNull
    public final SwitchCompat switchHead;

    @NonNull
    public final MaterialTextView title;

    public ListItemSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View separator,
            @NonNull MaterialTextView summary,
            @NonNull SwitchCompat switchHead,
            @NonNull MaterialTextView title) {
        // Views are taken as passed, with no lookups or null checks. The NonNull annotations only
        // flag nulls to tools.
        this.root_ = rootView;
        this.separator = separator;
        this.summary = summary;
        this.switchHead = switchHead;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root_;
    }
}
