/*
 * Typed holder for a screen rooted at a FrameLayout that exposes its toolbar and two Buttons as
 * fields.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class StartDeviceRegistrationBinding implements ViewBinding {
  public final FrameLayout root;

  public final Button showMoreWelrarioUsageInfoLink;

  public final Button startDeviceRegistrationButton;

  public final Toolbar toolbar;

  /**
   * Nine views come in but four are stored. The texts, the image and the steps box stay reachable
   * only through root, so code that fills them must find them there.
   */
  public StartDeviceRegistrationBinding(final FrameLayout root,
      final TextView description, final TextView extraNotice,
      final ImageView image,
      final Button showMoreWelrarioUsageInfoLink,
      final Button startDeviceRegistrationButton,
      final LinearLayout stepsBox, final TextView title,
      final Toolbar toolbar) {
    this.root = root;
    this.showMoreWelrarioUsageInfoLink = showMoreWelrarioUsageInfoLink;
    this.startDeviceRegistrationButton = startDeviceRegistrationButton;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
