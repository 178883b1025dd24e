/*
 * Holds a screen with an OK button, three numbered step texts and a toolbar under a
 * ConstraintLayout root. The constructor takes twelve views but stores six, dropping the body,
 * image, step container, subtitle, title and extra notice. No bind method is defined here.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;

public final class QuavotiaNewBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final Button okButton;
	@NotNull
	public final MaterialTextView step1;
	@NotNull
	public final MaterialTextView step2;
	@NotNull
	public final MaterialTextView step3;
	@NotNull
	public final Toolbar toolbar;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	/**
	 * The three MaterialTextView steps are told apart only by position, so swapping those
	 * arguments would swap the step fields without any error.
	 */
	public QuavotiaNewBinding(ConstraintLayout rootView, TextView quavotiaNewBody, ImageView quavotiaNewImage, Button quavotiaNewOk, LinearLayout quavotiaNewSteps, TextView quavotiaNewSubtitle, TextView quavotiaNewTitle, MaterialTextView quavotiaStep1, MaterialTextView quavotiaStep2, MaterialTextView quavotiaStep3, TextView extraNotice, Toolbar toolbar) {
		this.root = rootView;
		this.okButton = quavotiaNewOk;
		this.step1 = quavotiaStep1;
		this.step2 = quavotiaStep2;
		this.step3 = quavotiaStep3;
		this.toolbar = toolbar;
	}
}
