/*
 * Holds the views of a barcode layout: the root, an Interleaved 2 of 5 barcode view, and a title
 * and a body text. No bind method is defined here, and the constructor takes the barcode layout
 * view but drops it, keeping four references.
 */
package app.welrario.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.torvibex.paket.welrario.classic.widget.itof.Interleaved2of5BarcodeView;

import org.jetbrains.annotations.NotNull;

public final class BarcodeBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final Interleaved2of5BarcodeView barcode;
	@NotNull
	public final MaterialTextView body;
	@NotNull
	public final MaterialTextView title;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public BarcodeBinding(ConstraintLayout rootView, Interleaved2of5BarcodeView barcode, MaterialTextView barcodeBody, ConstraintLayout barcodeLayout, MaterialTextView barcodeTitle) {
		this.root = rootView;
		this.barcode = barcode;
		this.body = barcodeBody;
		this.title = barcodeTitle;
	}
}
