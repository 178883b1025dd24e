/*
 * Binds the auth token layout, which shows a QR code card, a loading indicator and a toolbar under
 * a ConstraintLayout root. bind looks up the three views by id and passes them, with the cast
 * root, to the constructor.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.welrario.classic.widget.qrcode.QrCodeCardView;

import org.jetbrains.annotations.NotNull;

public final class QrCodeBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final ProgressBar loadingIndicator;
	@NotNull
	public final QrCodeCardView qrcodeView;
	@NotNull
	public final Toolbar toolbar;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public QrCodeBinding(ConstraintLayout rootView, ProgressBar loading, QrCodeCardView qrcodeView, Toolbar toolbar) {
		this.root = rootView;
		this.loadingIndicator = loading;
		this.qrcodeView = qrcodeView;
		this.toolbar = toolbar;
	}

	/** Binds layout auth_token_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
	public static QrCodeBinding bind(View rootView) {
		// Results are not null-checked, so an absent id leaves its field null, and a view of
		// another type fails the inferred cast with ClassCastException.
		return new QrCodeBinding((ConstraintLayout) rootView,
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.loading),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.qrcodeView),
				rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.toolbar));
	}
}
