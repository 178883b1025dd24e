/*
 * View binding for a sender entry made of an icon, a title and a caption. getRoot returns the
 * inflated root view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SenderBinding implements ViewBinding {
    public final MaterialTextView caption;
    public final AppCompatImageView senderIcon;
    public final View rootView;
    public final MaterialTextView title;

    public SenderBinding(View rootView, MaterialTextView caption, AppCompatImageView senderIcon, MaterialTextView title) {
        this.rootView = rootView;
        this.caption = caption;
        this.senderIcon = senderIcon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
