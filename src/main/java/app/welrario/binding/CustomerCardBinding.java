/*
 * Binds the customer card layout: a barcode group, an Interleaved 2 of 5 barcode view, an enlarge
 * button and the post number text, under a root cast to ConstraintLayout. bind looks up each
 * required view by id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names that id's resource. The line, the inner layout and two text
 * views are checked for presence but not kept.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.torvibex.paket.welrario.classic.widget.itof.Interleaved2of5BarcodeView;
import de.zaldelor.dhlpaket.welrario.R;

import org.jetbrains.annotations.NotNull;

public final class CustomerCardBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final Group barcodeGroup;
	@NotNull
	public final Interleaved2of5BarcodeView customerCardBarcode;
	@NotNull
	public final Button enlargeButton;
	@NotNull
	public final MaterialTextView postNumberText;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public CustomerCardBinding(ConstraintLayout rootView, Group barcodegroup, View line1, ConstraintLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, Interleaved2of5BarcodeView welrarioCustomercard, Button welrarioEnlarge, MaterialTextView welrarioPostnummer) {
		this.root = rootView;
		this.barcodeGroup = barcodegroup;
		this.customerCardBarcode = welrarioCustomercard;
		this.enlargeButton = welrarioEnlarge;
		this.postNumberText = welrarioPostnummer;
	}

	@NotNull
	public static CustomerCardBinding bind(@NotNull View rootView) {
		// id is reassigned before each lookup, so after a failed lookup it still holds the id that
		// failed, and the error message below uses that id.
		int id = R.id.barcodegroup;
		Group barcodeGroup = (Group)rootView.findViewById(id);
		if (barcodeGroup != null) {
			id = R.id.line_1;
			View line1 = rootView.findViewById(id);
			if (line1 != null) {
				// The root is used twice, as rootView and as the linearLayout argument, and this
				// cast throws ClassCastException if the root is not a ConstraintLayout.
				ConstraintLayout popupLayout = (ConstraintLayout)rootView;
				id = R.id.materialTextView;
				MaterialTextView title = (MaterialTextView)rootView.findViewById(id);
				if (title != null) {
					id = R.id.materialTextView2;
					MaterialTextView caption = (MaterialTextView)rootView.findViewById(id);
					if (caption != null) {
						id = R.id.welrario_customercard;
						Interleaved2of5BarcodeView customerCardBarcode = (Interleaved2of5BarcodeView)rootView.findViewById(id);
						if (customerCardBarcode != null) {
							id = R.id.welrario_enlarge;
							Button enlargeButton = (Button)rootView.findViewById(id);
							if (enlargeButton != null) {
								id = R.id.welrario_postnummer;
								MaterialTextView postNumberText = (MaterialTextView)rootView.findViewById(id);
								if (postNumberText != null) {
									return new CustomerCardBinding(popupLayout, barcodeGroup, line1, popupLayout, title, caption, customerCardBarcode, enlargeButton, postNumberText);
								}
							}
						}
					}
				}
			}
		}

		// Reached only after a failed lookup. If only the post number view is absent, the message
		// names welrario_postnummer.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
