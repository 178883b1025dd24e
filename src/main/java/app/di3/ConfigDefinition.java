package app.di3;

import app.di.providers.ActivityTracker;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigDefinition extends Lambda<ActivityTracker> implements Function2<Scope, ParametersHolder, ActivityTracker> {
  public static final ConfigDefinition INSTANCE = new ConfigDefinition();

  public ConfigDefinition() {
    super(2);
  }

  @Override
  public ActivityTracker invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The application comes from the WelrarioModule singleton's callbacks at creation time, not
    // from the scope, so whatever callbacks are in place then are used.
    return new ActivityTracker(WelrarioModule.INSTANCE.getCallbacks().getProvideApplication().invoke());
  }
}
