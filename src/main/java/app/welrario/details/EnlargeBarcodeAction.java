/*
 * Handles a barcode click from the details fragment by navigating to the enlarge-barcode
 * destination, with the code as the argument.
 */
package app.welrario.details;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.details.WelrarioDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnlargeBarcodeAction extends Lambda implements Function1 {
  public final WelrarioDetailsFragment fragment;

  public EnlargeBarcodeAction(WelrarioDetailsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object code) {
    String barcode = (String)code;
    Intrinsics.checkNotNullParameter(barcode, "code");
    String key = "barcode";
    // The code travels as a Pair keyed "barcode". The value returned by h is passed as the
    // navigation arguments, and the third navigate argument is null.
    PlaybackStateCompatApi21$CustomAction.O(this.fragment).navigate(R.id.action_enlarge_barcode, PlaybackStateCompatApi21$CustomAction.h(new Pair<>(key, barcode)), null);
    return Unit.INSTANCE;
  }
}
