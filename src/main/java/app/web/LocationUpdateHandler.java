/*
 * Location callback that hands each received Location to the presenter of the fragment it was
 * built with, through returnLocation.
 */
package app.web;

import android.location.Location;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationUpdateHandler extends Lambda<Unit> implements Function1<Location, Unit> {
  public final WebPageFragment fragment;

  /**
   * The non-null check throws before the presenter is reached, so a null update is never
   * forwarded.
   */
  public final Unit invoke(final Location obj) {
    final Location location = (Location)obj;
    Intrinsics.checkNotNullParameter(location, "it");
    this.fragment.getPresenter().returnLocation(location);
    return Unit.INSTANCE;
  }

  public LocationUpdateHandler(final WebPageFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
