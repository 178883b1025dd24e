/*
 * View binding for a switch row under a ConstraintLayout root: a SwitchCompat head, title and
 * summary texts, and a chevron image. All four child views are stored as given, and getRoot
 * returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SwitchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView switchChevron;
    public final SwitchCompat switchHead;
    public final MaterialTextView switchSummary;
    public final MaterialTextView switchTitle;

    public SwitchBinding(ConstraintLayout rootView, ImageView switchChevron, SwitchCompat switchHead, MaterialTextView switchSummary, MaterialTextView switchTitle) {
        this.rootView = rootView;
        this.switchChevron = switchChevron;
        this.switchHead = switchHead;
        this.switchSummary = switchSummary;
        this.switchTitle = switchTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
