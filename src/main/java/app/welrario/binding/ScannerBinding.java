/*
 * Binds the code scanner screen of device registration: a camera container, a torch checkbox, an
 * overlay icon, title and description texts, a label and a link for when scanning is not possible,
 * and a toolbar. The guideline and the scanner CardView are looked up and passed to the
 * constructor but not kept. bind casts the root to ConstraintLayout and fills the rest by id.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class ScannerBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final FrameLayout camera;
	@NotNull
	public final TextView canNotScanLabel;
	@NotNull
	public final TextView canNotScanLink;
	@NotNull
	public final TextView description;
	@NotNull
	public final ImageView scannerOverlayIcon;
	@NotNull
	public final TextView title;
	@NotNull
	public final Toolbar toolbar;
	@NotNull
	public final AppCompatCheckBox torchCheckbox;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	/**
	 * Views are matched only by position, and four TextView parameters sit among them, so an
	 * ordering error compiles and binds the wrong text.
	 */
	public ScannerBinding(ConstraintLayout rootView, FrameLayout camera, TextView canNotScanLabel, TextView canNotScanLink, TextView description, Guideline layoutStartGuideline, CardView scanner, ImageView scannerOverlayIcon, TextView title, Toolbar toolbar, AppCompatCheckBox torchCheckbox) {
		this.root = rootView;
		this.camera = camera;
		this.canNotScanLabel = canNotScanLabel;
		this.canNotScanLink = canNotScanLink;
		this.description = description;
		this.scannerOverlayIcon = scannerOverlayIcon;
		this.title = title;
		this.toolbar = toolbar;
		this.torchCheckbox = torchCheckbox;
	}

	/** Binds layout welrario_device_register_scanner_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
	public static ScannerBinding bind(View rootView) {
		// No result is null-checked, so a missing id leaves its field null. Every lookup,
		// including those for the dropped guideline and CardView, casts to its parameter type and
		// throws ClassCastException on a mismatch.
		return new ScannerBinding((ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.camera),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.canNotScanLabel),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.canNotScanLink),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.description),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.layoutStartGuideline),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.scanner),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.scannerOverlayIcon),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.title),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.toolbar),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.torchCheckbox));
	}
}
