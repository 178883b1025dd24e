/*
 * Binds the screen shown after a device registration succeeds, exposing the extra notice text and
 * the OK button. bind casts the root to ConstraintLayout, uses it again for welrarioRoot, and
 * looks up the other six views by id; the constructor then discards four of them.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps only the root, the extra notice and the OK button. The guideline, welrarioRoot, image,
 * subtitle and title are dropped, and getRoot returns rootView.
 */
public final class RegisterSuccessBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final TextView extraNotice;
	@NotNull
	public final Button okButton;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public RegisterSuccessBinding(ConstraintLayout rootView, Guideline layoutStartGuideline, ConstraintLayout welrarioRoot, TextView registerSuccessExtraNotice, ImageView registerSuccessImage, Button registerSuccessOK, TextView registerSuccessSubtitle, TextView registerSuccessTitle) {
		this.root = rootView;
		this.extraNotice = registerSuccessExtraNotice;
		this.okButton = registerSuccessOK;
	}

	/** Binds layout welrario_device_register_success_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
	public static RegisterSuccessBinding bind(View rootView) {
		// Lookups for the discarded views still run and still cast their results, so a view of the
		// wrong type there throws ClassCastException even though it is never stored. A missing id
		// only yields null.
		return new RegisterSuccessBinding((ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.layoutStartGuideline),
				(ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerSuccessExtraNotice),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerSuccessImage),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerSuccessOK),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerSuccessSubtitle),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerSuccessTitle));
	}
}
