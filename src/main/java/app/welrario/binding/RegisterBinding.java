/*
 * Binds the device registration wizard screen: four RegisterButton choices (by customer card, peer
 * device, registration token and verification token), two view groups, a loading indicator, a
 * title, texts for the footer area, a no-device link, an update time and a toolbar. The
 * constructor stores every argument it receives, so no view that bind looks up is dropped. bind
 * casts the root to ConstraintLayout and fills the rest by id.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.view.RegisterButton;

import org.jetbrains.annotations.NotNull;

public final class RegisterBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final TextView askForLetterText;
	/**
	 * A ConstraintLayout Group: setting its visibility applies to every view it references.
	 */
	@NotNull
	public final Group footerGroup;
	@NotNull
	public final ProgressBar loadingIndicator;
	@NotNull
	public final TextView noDeviceLink;
	@NotNull
	public final TextView registerBottom1;
	@NotNull
	public final RegisterButton byCustomerCardButton;
	@NotNull
	public final RegisterButton byPeerDeviceButton;
	@NotNull
	public final RegisterButton byRegTokenButton;
	@NotNull
	public final RegisterButton byVerifyTokenButton;
	@NotNull
	public final Group registerGroup;
	@NotNull
	public final TextView registerTitle;
	@NotNull
	public final Toolbar toolbar;
	@NotNull
	public final TextView updateTime;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	/**
	 * Fourteen arguments are matched by position; the four RegisterButton parameters share a type,
	 * as do several TextView ones, so a swapped order compiles and binds the wrong view.
	 */
	public RegisterBinding(ConstraintLayout rootView, TextView askForLetterText, Group footerGroup, ProgressBar loading, TextView noDeviceAvailableTextLink, TextView registerBottom1, RegisterButton registerByCustomerCardButton, RegisterButton registerByPeerDeviceButton, RegisterButton registerByRegTokenButton, RegisterButton registerByVerifyTokenButton, Group registerGroup, TextView registerTitle, Toolbar toolbar, TextView updateTime) {
		this.root = rootView;
		this.askForLetterText = askForLetterText;
		this.footerGroup = footerGroup;
		this.loadingIndicator = loading;
		this.noDeviceLink = noDeviceAvailableTextLink;
		this.registerBottom1 = registerBottom1;
		this.byCustomerCardButton = registerByCustomerCardButton;
		this.byPeerDeviceButton = registerByPeerDeviceButton;
		this.byRegTokenButton = registerByRegTokenButton;
		this.byVerifyTokenButton = registerByVerifyTokenButton;
		this.registerGroup = registerGroup;
		this.registerTitle = registerTitle;
		this.toolbar = toolbar;
		this.updateTime = updateTime;
	}

	/** Binds layout welrario_device_register_wizard_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
	public static RegisterBinding bind(View rootView) {
		// No lookup is null-checked, so an id absent from the layout leaves its field null.
		// findViewById casts each result to the matching parameter type and throws
		// ClassCastException if the view has another class.
		return new RegisterBinding((ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.askForLetterText),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.footerGroup),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.loading),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.noDeviceAvailableTextLink),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerBottom1),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerByCustomerCardButton),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerByPeerDeviceButton),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerByRegTokenButton),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerByVerifyTokenButton),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerGroup),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registerTitle),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.toolbar),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.updateTime));
	}
}
