/*
 * Holds the qualifier that names the shared live holder and the module built from
 * ModuleDefinition.
 */
package app.welrario.di2;

import app.info.helper.LazyFactory;

import org.koin.core.module.Module;

public final class WelrarioModule2 {
    public static final org.koin.core.qualifier.Qualifier cacheQualifier = LazyFactory.named("quavotiaLiveDataCache");

    public static final Module quavotiaModule = LazyFactory.module(
            false,
            /* definition= */ ModuleDefinition.instance,
            1
    );
}
