/*
 * GetUserId implementation that answers with the current user's id from the WelrarioStore held by
 * its Koin scope.
 */
package app.di.modules2;

import androidx.annotation.NonNull;

import app.welrario.WelrarioStore;

import de.zaldelor.dhlpaket.base.repository.GetUserId;

import kotlin.jvm.internal.Reflection;

public final class UserIdProvider implements GetUserId {

  public final org.koin.core.scope.Scope scope;

  public UserIdProvider(org.koin.core.scope.Scope scope) {
    this.scope = scope;
  }

  @NonNull
  @Override
  public String invoke() {
    // The store's state is read on every call, so a user change made after construction is
    // reflected.
    final WelrarioStore store = (WelrarioStore) scope.get(Reflection.getOrCreateKotlinClass(WelrarioStore.class), null, null);
    return store.getState()
        .getCurrentUser()
        .getUserId();
  }
}
