package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

/**
 * Holds the views of the welrario choice screen. The included customer hint has its own
 * binding, so its views are reached through barcodeInclude rather than directly.
 */
public final class WelrarioChoiceBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final ConstraintLayout root;

  public final CustomerHintBinding barcodeInclude;

  /**
   * The toolbar.
   */
  public final Toolbar toolbar;


  public WelrarioChoiceBinding(final ConstraintLayout root,
      final CustomerHintBinding barcodeInclude,
      final TextView choseTypeTitle,
      final CardViewButton confirmLeanWelrarioButton,
      final CardViewButton confirmWelrarioClassicButton,
      final ConstraintLayout welrarioRoot,
      final TextView receivedNotificationText,
      final Button showFinderButton, final Toolbar toolbar) {
    this.root = root;
    this.barcodeInclude = barcodeInclude;
    this.confirmLeanWelrarioButton = confirmLeanWelrarioButton;
    this.confirmWelrarioClassicButton = confirmWelrarioClassicButton;
    this.showFinderButton = showFinderButton;
    this.toolbar = toolbar;
  }

  /**
   * Declared after the constructor, which Java allows; the constructor must still assign each
   * final field exactly once.
   */
  public final CardViewButton confirmLeanWelrarioButton;

  public final CardViewButton confirmWelrarioClassicButton;

  public final Button showFinderButton;

  /**
   * Returns the ConstraintLayout passed as root; this is the view to attach for the screen.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
