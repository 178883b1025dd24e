/*
 * Koin single definition that returns LocalBroadcastManager.getInstance for the value p.E gives
 * for the receiving scope. The definition parameters are only null-checked. The manager is a
 * process-wide singleton, so repeated calls return the same instance.
 */
package app.di3;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClientDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
  public static final ClientDefinition INSTANCE = new ClientDefinition();

  public ClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return LocalBroadcastManager.getInstance(p.E(receiver));
  }
}
