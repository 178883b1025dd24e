/*
 * Function1 callback that passes each received string to the fragment's presenter through
 * throwLocationError and returns Unit; the fragment is captured at construction.
 */
package app.web;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentMessageHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final WebPageFragment fragment;

  @Override
  public Unit invoke(String o) {
    String it = (String) o;
    fragment.getPresenter().throwLocationError(it);
    return Unit.INSTANCE;
  }

  public FragmentMessageHandler(WebPageFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
