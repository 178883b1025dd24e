/*
 * Holds the views of a screen that offers two choices, keeping the ConstraintLayout root and the
 * two CardViewButton choices, lean and classic. The image, subtitle and title passed to the
 * constructor are not stored, and no bind method is defined here.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

import org.jetbrains.annotations.NotNull;

public final class ChoseTypeBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final CardViewButton leanWelrarioButton;
	@NotNull
	public final CardViewButton classicWelrarioButton;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public ChoseTypeBinding(ConstraintLayout rootView, ImageView choseTypeImage, TextView choseTypeSubtitle, TextView choseTypeTitle, CardViewButton confirmLeanWelrarioButton, CardViewButton confirmWelrarioClassicButton) {
		this.root = rootView;
		this.leanWelrarioButton = confirmLeanWelrarioButton;
		this.classicWelrarioButton = confirmWelrarioClassicButton;
	}
}
