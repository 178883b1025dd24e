/*
 * Keeps typed references to a screen's views under a ConstraintLayout root, which getRoot returns:
 * a RegistrationTeaser, a background image, a loading spinner, an Epoxy list and a WebView.
 */
package app.welrario.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.zaldelor.dhlpaket.welrario.view.RegistrationTeaser;

public final class DeviceRegistrationBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final ConstraintLayout root;

  /**
   * Custom teaser view; this binding exposes only the view itself, not any of its inner children.
   */
  public final RegistrationTeaser deviceRegistrationTeaser;

  public final ImageView noLoginBg;

  /**
   * Loading spinner.
   */
  public final ContentLoadingProgressBar progressBar;

  /**
   * The recycler.
   */
  public final EpoxyRecyclerView recyclerView;

  public final WebView refreshWebView;


  /**
   * Stores each passed view as is, with no lookup and no null check. Root is what getRoot hands
   * back, so it must be the outermost view the caller attaches.
   */
  public DeviceRegistrationBinding(final ConstraintLayout root,
      final RegistrationTeaser deviceRegistrationTeaser,
      final ImageView noLoginBg,
      final ConstraintLayout welrarioRoot,
      final ContentLoadingProgressBar progressBar,
      final EpoxyRecyclerView recyclerView,
      final WebView refreshWebView) {
    this.root = root;
    this.deviceRegistrationTeaser = deviceRegistrationTeaser;
    this.noLoginBg = noLoginBg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshWebView = refreshWebView;
  }

  /**
   * Returns root even though welrarioRoot is also a ConstraintLayout; the caller attaches the
   * outermost view.
   */
  @Override
  public View getRoot() {
    return root;
  }

}
