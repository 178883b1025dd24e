/*
 * Renders a snapshot of the app state's current user and customer data as JSON into the fragment's
 * user info text view each time it is invoked as a no-argument callback. The AppState is captured
 * at construction, so every invocation shows that same captured state, not a newer one.
 */
package app.more.debug;

import app.ui.binding.UserInfoBinding;

import android.widget.TextView;

import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.redux.AppState;
import de.zaldelor.dhlpaket.more.debug.CurrentUserInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserInfoTextUpdater extends Lambda<Unit> implements Function0<Unit> {

  public final AppState state;
  public final CurrentUserInfoFragment fragment;

  public UserInfoTextUpdater(CurrentUserInfoFragment fragment, AppState state) {
    super(0);
    this.fragment = fragment;
    this.state = state;
  }

  @Override
  public Unit invoke() {
    TextView userInfo = ((UserInfoBinding) fragment.getBinding()).userInfo;

    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("currentUserInfo => ");
    // Both sections are serialized through the fragment's JsonConverter, giving text shaped like
    // "currentUserInfo => {...} \n\ncustomerData => {...} \n".
    stringBuilder.append(((JsonConverter) fragment.jsonConverter.getValue()).toJson(state.getCurrentUser()));
    stringBuilder.append(" \n\n");
    stringBuilder.append("customerData => ");
    stringBuilder.append(((JsonConverter) fragment.jsonConverter.getValue()).toJson(state.getCustomerData()));
    stringBuilder.append(" \n");
    String formattedUserInfo = stringBuilder.toString();

    userInfo.setText(formattedUserInfo);
    return Unit.INSTANCE;
  }
}
