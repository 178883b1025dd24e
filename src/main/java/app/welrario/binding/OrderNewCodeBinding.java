/*
 * Binds the screen for ordering a new activation code: an address box with its lines and a link
 * for a wrong address, a loading indicator, the order button, an image, two texts and a toolbar.
 * bind casts the root to ConstraintLayout, looks up every other view by id, and passes the root a
 * second time as welrarioRoot.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps every view except layoutStartGuideline and welrarioRoot. getRoot returns rootView, not
 * welrarioRoot.
 */
public final class OrderNewCodeBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final LinearLayout addressBox;
	@NotNull
	public final TextView addressLines;
	@NotNull
	public final Button addressNotOkLink;
	@NotNull
	public final ProgressBar loadingIndicator;
	@NotNull
	public final Button orderNewCodeButton;
	@NotNull
	public final ImageView orderNewCodeImage;
	@NotNull
	public final TextView orderNewCodeSubtitle;
	@NotNull
	public final TextView orderNewCodeTitle;
	@NotNull
	public final Toolbar toolbar;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	/**
	 * Arguments are matched only by position; rootView and welrarioRoot share a type, as do
	 * several TextView parameters, so a swapped order still compiles but binds the wrong view.
	 */
	public OrderNewCodeBinding(ConstraintLayout rootView, LinearLayout addressBox, TextView addressLines, Button addressNotOkLink, Guideline layoutStartGuideline, ProgressBar loading, Button orderNewCodeBtn, ImageView orderNewCodeImage, TextView orderNewCodeSubtitle, TextView orderNewCodeTitle, ConstraintLayout welrarioRoot, Toolbar toolbar) {
		this.root = rootView;
		this.addressBox = addressBox;
		this.addressLines = addressLines;
		this.addressNotOkLink = addressNotOkLink;
		this.loadingIndicator = loading;
		this.orderNewCodeButton = orderNewCodeBtn;
		this.orderNewCodeImage = orderNewCodeImage;
		this.orderNewCodeSubtitle = orderNewCodeSubtitle;
		this.orderNewCodeTitle = orderNewCodeTitle;
		this.toolbar = toolbar;
	}

	/** Binds layout welrario_device_register_new_activation_code_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
	public static OrderNewCodeBinding bind(View rootView) {
		// No lookup result is checked for null, so an id absent from the layout leaves its field
		// null. Each findViewById result is cast to its parameter's type, and a view of another
		// class throws ClassCastException, as does a root that is not a ConstraintLayout.
		return new OrderNewCodeBinding((ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.addressBox),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.addressLines),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.addressNotOkLink),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.layoutStartGuideline),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.loading),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.orderNewCodeBtn),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.orderNewCodeImage),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.orderNewCodeSubtitle),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.orderNewCodeTitle),
				(ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.toolbar));
	}
}
