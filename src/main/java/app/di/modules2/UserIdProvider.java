package app.di.modules2;

import androidx.annotation.NonNull;

import app.welrario.WelrarioStore;

import de.zaldelor.dhlpaket.base.repository.GetUserId;

import k0.a0.b.z;

/**
 * Reads the user id from the store on every call, so the value follows the current user.
 */
public final class UserIdProvider implements GetUserId {

  public final r0.b.c.m.a_2 scope;

  public UserIdProvider(r0.b.c.m.a_2 scope) {
    this.scope = scope;
  }

  @NonNull
  @Override
  public String invoke() {
    // Resolved on each invoke rather than stored once.
    final WelrarioStore store = (WelrarioStore) scope.b(z.a(WelrarioStore.class), null, null);
    return store.getState()
        .getCurrentUser()
        .getUserId();
  }
}
