/*
 * Keeps only the ConstraintLayout root of a layout with an image, a subtitle and a title. The
 * constructor accepts those three views and discards them, and no bind method is defined here.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class PsClassicBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public PsClassicBinding(ConstraintLayout rootView, ImageView psClassicImage, TextView psClassicSubtitle, TextView psClassicTitle) {
		this.root = rootView;
	}
}
