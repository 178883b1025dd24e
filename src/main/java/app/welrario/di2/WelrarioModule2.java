package app.welrario.di2;

import app.info.helper.LazyFactory;

import org.koin.core.module.Module;

public final class WelrarioModule2 {
    /**
     * Shared by the holder's registration and its lookup, so the two always match.
     */
    public static final r0.b.c.k.a_2 cacheQualifier = LazyFactory.named("quavotiaLiveDataCache");

    public static final Module quavotiaModule = LazyFactory.module(
            false,
            /* definition= */ ModuleDefinition.instance,
            1
    );
}
