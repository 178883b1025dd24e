/*
 * No-argument action that asks its fragment to reload the page, passing true, each time it is
 * invoked.
 */
package app.web;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressAction extends Lambda<Unit> implements Function0<Unit> {
  public final WebPageFragment fragment;

  public final Unit invoke() {
    this.fragment.reloadPage(true);
    return Unit.INSTANCE;
  }

  public ShowProgressAction(final WebPageFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
