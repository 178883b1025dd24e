/*
 * Adapts a UserInfo callback to a fragment: each update is forwarded to onUserInfoUpdated on the
 * stored receiver.
 */
package app.web;

import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateAdapter extends kotlin.jvm.internal.Lambda<Unit> implements Function1<UserInfo, Unit> {
  /**
   * Held as Object and cast on each call, so a receiver that is not a WebPageFragment fails with
   * ClassCastException at invoke time.
   */
  public final Object receiver;

  public final Unit invoke(final UserInfo obj) {
    final UserInfo userInfo = (UserInfo)obj;
    Intrinsics.checkNotNullParameter(userInfo, "p0");
    ((WebPageFragment)this.receiver).onUserInfoUpdated(userInfo);
    return Unit.INSTANCE;
  }

  public LoginStateAdapter(final Object o) {
    super(1);
    this.receiver = o;
  }
}
