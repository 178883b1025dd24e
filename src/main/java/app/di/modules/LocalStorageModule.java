package app.di.modules;

import app.info.LazyFactory;
import app.web.cookie.SeparateWebViewOpener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the SeparateWebViewOpener around LazyFactory.create(receiver). The second argument is
 * only null-checked.
 */
public final class LocalStorageModule extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, SeparateWebViewOpener> {
    public static final LocalStorageModule INSTANCE = new LocalStorageModule();

    public LocalStorageModule() {
        super(2);
    }

    @Override
    public final SeparateWebViewOpener invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SeparateWebViewOpener(LazyFactory.create(receiver));
    }
}
