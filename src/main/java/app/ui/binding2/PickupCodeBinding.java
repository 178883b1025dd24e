/*
 * View binding for a pickup code display, pairing the code text with a progress bar that can stand
 * in while the code loads.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class PickupCodeBinding implements ViewBinding {
    public final MaterialTextView pickupCode;
    /**
     * ContentLoadingProgressBar delays showing and keeps itself visible for a minimum time, which
     * avoids flicker on short loads.
     */
    public final ContentLoadingProgressBar progressBar;
    public final View rootView;

    /**
     * The quavotia view is stored as pickupCode.
     */
    public PickupCodeBinding(View rootView, MaterialTextView quavotia, ContentLoadingProgressBar progressBar, MaterialTextView title) {
        this.rootView = rootView;
        this.pickupCode = quavotia;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
