/*
 * Binds the peer-device screen of device registration: the root, a next button, a link for when no
 * device is available, and a toolbar. bind looks up each view by id and passes the root for both
 * rootView and welrarioRoot.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the root, the next button, the no-device link and the toolbar. welrarioRoot, the steps
 * and the texts are dropped, and getRoot returns rootView.
 */
public final class PeerDeviceBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final Button nextButton;
	@NotNull
	public final TextView noDeviceLink;
	@NotNull
	public final Toolbar toolbar;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public PeerDeviceBinding(ConstraintLayout rootView, Button nextBtn, TextView noDeviceAvailableTextLink, ConstraintLayout welrarioRoot, LinearLayout peerDeviceSteps, TextView peerDeviceSubtitle, TextView peerDeviceTitle, Toolbar toolbar) {
		this.root = rootView;
		this.nextButton = nextBtn;
		this.noDeviceLink = noDeviceAvailableTextLink;
		this.toolbar = toolbar;
	}

	/** Binds layout welrario_device_register_peer_device_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
	public static PeerDeviceBinding bind(View rootView) {
		// Lookups are not null-checked, so a missing id leaves its field null. Each result,
		// including those for the dropped steps and texts, is cast to its parameter type and
		// throws ClassCastException if the view has another class.
		return new PeerDeviceBinding((ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.nextBtn),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.noDeviceAvailableTextLink),
				(ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.peerDeviceSteps),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.peerDeviceSubtitle),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.peerDeviceTitle),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.toolbar));
	}
}
