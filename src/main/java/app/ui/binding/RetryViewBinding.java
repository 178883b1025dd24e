/*
 * View binding for a retry screen that keeps the root ConstraintLayout and the retry button from
 * its constructor. getRoot returns the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RetryViewBinding implements ViewBinding {

    public final ConstraintLayout root_;
    public final MaterialButton retry;

    public RetryViewBinding(final ConstraintLayout rootView, final MaterialButton retry, final TextView timeoutText, final TextView timeoutTitle) {
        this.root_ = rootView;
        this.retry = retry;
    }

    @Override
    public View getRoot() {
        return root_;
    }
}
