/*
 * Koin start-up lambda that takes the application object. It passes the stored Android context to
 * p.F and puts a KoinLogger, built with the ERROR constant, in field d of koinApplication.a. It
 * then gathers the app's fixed module list, followed by the caller's extra modules, and hands them
 * through p.R to koinApplication.a. The context and the extra modules come in through the
 * constructor and stay in final fields.
 */
package app.koin;

import app.mobile.core.base.data.di.DataModule;
import app.mobile.core.base.local.di.CacheModule;
import app.mobile.core.base.local.di.LocalModule;
import app.mobile.core.base.modules.ConfigModule;
import app.mobile.core.base.modules.DatabaseModule;
import app.mobile.core.base.modules.MapperModule;
import app.mobile.core.base.modules.NetworkModule;
import app.mobile.core.base.modules.PreferencesModule;
import app.mobile.core.base.modules.RepositoryModule;
import app.mobile.core.base.modules.SessionModule;
import app.mobile.core.base.modules.StorageModule;
import app.mobile.core.base.modules.UseCaseModule;
import app.mobile.core.base.modules.ViewModelModule;
import app.mobile.core.base.remote.di.RemoteModule;
import app.mobile.core.common.util.helpers.UtilModule;
import app.mobile.core.domain.usecase.di.DomainModule;
import app.mobile.core.features.di.FeaturesModule;
import app.di.modules3.AppModules;
import app.mobile.core.presentation.screens.ScreensModule;
import app.mobile.core.shared.di.SharedModule;
import app.di.services.ServiceModule;

import android.content.Context;

import g0.i.e.u.p;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r0.b.c.c;

public final class KoinStartup extends Lambda implements Function1 {
    public final Context context;
    /**
     * Extra modules from the caller, appended after the fixed set each time invoke runs.
     */
    public final List<r0.b.c.i.a_2> modules;

    @Override
    public Object invoke(Object p1) {
        c koinApplication = (c) p1;
        p.F(koinApplication, context);
        r0.b.c.h.b level = r0.b.c.h.b.ERROR;
        KoinLogger logger = new KoinLogger(level);
        r0.b.c.b koin = koinApplication.a;
        koin.d = logger;
        List<r0.b.c.i.a_2> modules = this.modules;
        // A fresh list is built on each call, so a second invoke does not stack modules left over
        // from an earlier one.
        k0.u.t.a_2 allModules = new k0.u.t.a_2<>();
        allModules.addAll(k0.u.g.x(new r0.b.c.i.a_2[]{SharedModule.sharedModule, NetworkModule.networkModule,
                RepositoryModule.repositoryModule, StorageModule.storageModule, PreferencesModule.preferencesModule,
                DatabaseModule.databaseModule, SessionModule.sessionModule, UseCaseModule.useCaseModule,
                ViewModelModule.viewModelModule, MapperModule.mapperModule, ConfigModule.configModule,
                ServiceModule.serviceModule, ScreensModule.screensModule, DataModule.dataModule,
                DomainModule.domainModule, UtilModule.utilModule, CacheModule.cacheModule, LocalModule.localModule,
                AppModules.appModule, FeaturesModule.featuresModule, RemoteModule.remoteModule}));
        // The caller's modules follow the fixed ones and keep their own order. An empty list
        // leaves only the fixed set.
        allModules.addAll(modules);
        koinApplication.a(p.R(allModules));
        return Unit.INSTANCE;
    }

    public KoinStartup(Context context, List<r0.b.c.i.a_2> list) {
        super(1);
        this.context = context;
        this.modules = list;
    }
}
