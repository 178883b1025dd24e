package app.welrario.di;

import androidx.lifecycle.LiveData;

import app.welrario.WelrarioStore;

import me.tatarka.redux.android.lifecycle.LiveDataAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The AppState of the WelrarioStore as LiveData (the state the welrario view models observe).
 */
public final class LiveDataDefinition extends Lambda<LiveData> implements Function2<Scope, ParametersHolder, LiveData> {
    public static final LiveDataDefinition INSTANCE = new LiveDataDefinition();

    public LiveDataDefinition() {
        super(2);
    }

    @Override
    public LiveData invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return LiveDataAdapter.liveData(WelrarioStore.instance, false);
    }
}
