// Stand-in for a definition lambda of koin-android's androidContext(...) (shrunk name, not
// served under it): the single definition that hands out the given Android context.
package r0.b.a.b.a;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class b extends Lambda<Context> implements Function2<Scope, ParametersHolder, Context> {
    public final Context context;

    public b(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public Context invoke(Scope scope, ParametersHolder parameters) {
        return context;
    }
}
