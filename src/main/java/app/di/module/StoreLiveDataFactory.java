/*
 * Wraps the static WelrarioStore in Android LiveData through the redux lifecycle adapter and hands
 * that LiveData to a Koin singleton binding.
 */
package app.di.module;

import androidx.lifecycle.LiveData;

import app.welrario.WelrarioStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class StoreLiveDataFactory extends Lambda<LiveData> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, LiveData> {

  public static final StoreLiveDataFactory instance = new StoreLiveDataFactory();

  public StoreLiveDataFactory() {
    super(2);
  }

  @Override
  public LiveData invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The store comes from a static field, not from the container, so the scope is used only for
    // its null check.
    WelrarioStore paketAppStore = WelrarioStore.instance;
    LiveData liveData = me.tatarka.redux.android.lifecycle.LiveDataAdapter.liveData(paketAppStore, false);
    // A null result from liveData fails here with an exception carrying this message instead of
    // returning null.
    Intrinsics.checkNotNullExpressionValue(liveData, "liveData(PaketAppStore, BuildConfig.DEBUG)");
    return liveData;
  }
}
