/*
 * Wraps a LinearLayout root that holds an included customer card, and exposes that card's own
 * binding as customerHint so its views are reached through it. No bind method is defined here.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class CustomerHintBinding implements ViewBinding {
	@NotNull
	public final LinearLayout root;
	@NotNull
	public final CustomerCardBinding customerHint;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public CustomerHintBinding(LinearLayout rootView, CustomerCardBinding customerHintInclude) {
		this.root = rootView;
		this.customerHint = customerHintInclude;
	}
}
