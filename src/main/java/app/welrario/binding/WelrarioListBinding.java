/*
 * Holds a list screen built on an Epoxy recycler view under a ConstraintLayout root, and gives
 * callers only that list and the root. No bind method is defined here, and getRoot returns the
 * first constructor argument.
 */
package app.welrario.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Only root and recyclerView are stored. offlineLayout, welrarioRoot and refreshWebView are
 * accepted and dropped.
 */
public final class WelrarioListBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout root;
	@NotNull
	public final EpoxyRecyclerView recyclerView;

	@NotNull
	@Override
	public View getRoot() {
		return this.root;
	}

	public WelrarioListBinding(ConstraintLayout rootView, FrameLayout offlineLayout, ConstraintLayout welrarioRoot, EpoxyRecyclerView recyclerView, WebView refreshWebView) {
		this.root = rootView;
		this.recyclerView = recyclerView;
	}
}
