package app.web;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentMessageHandler extends Lambda implements Function1 {
  public final WebPageFragment fragment;

  @Override
  public Object invoke(Object o) {
    String it = (String) o;
    // The presenter is fetched from the fragment for every message, not captured at construction.
    fragment.getPresenter().handleMessage(it);
    return Unit.INSTANCE;
  }

  public FragmentMessageHandler(WebPageFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
