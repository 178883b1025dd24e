/*
 * Supplies the value of AppModule.provideStorageDir for the context held by the given provider.
 */
package g0.i.a.d.a.requests;

import android.content.Context;

import com.google.android.play.core.internal.cn;

public final class StorageDirProvider implements cn {
    public final cn<Context> contextProvider;

    public StorageDirProvider(cn<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        // The cast requires a ContextHolder; a provider of any other type throws
        // ClassCastException.
        return AppModule.provideStorageDir(((ContextHolder) this.contextProvider).a());
    }
}
