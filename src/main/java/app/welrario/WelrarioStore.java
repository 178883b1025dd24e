/*
 * Holds the single AppState store and builds the dispatcher that every action goes through on
 * first use. getReduxStore reads the reduxStore Lazy, whose factory joins this store with
 * WelrarioReducer.reducer and chains the middleware set. That set holds a logging middleware and a
 * user-info middleware, and the user-info middleware's data source comes from Koin. Koin must
 * therefore be started before the first getReduxStore call, or building the chain throws
 * IllegalStateException.
 */
package app.welrario;

import de.zaldelor.dhlpaket.base.redux.AppState;

import app.userinfo.UserInfoDataSource;
import app.userinfo.UserInfoMiddleware;

import g0.i.e.u.p;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;

import me.tatarka.redux.Dispatcher;
import me.tatarka.redux.Reducer;
import me.tatarka.redux.SimpleStore;
import me.tatarka.redux.middleware.Middleware;

/**
 * Redux store holding the {@link AppState}.
 */
public final class WelrarioStore extends SimpleStore<AppState> {

    /**
     * Declared before the Lazy fields, so it is already set when any of their factories runs.
     */
    public static final WelrarioStore instance = new WelrarioStore();

    public WelrarioStore() {
        // Starts from a default-constructed AppState.
        super(new AppState());
    }

    public static final Lazy reduxStore = p.G2(ReduxStoreFactory.instance);

    public static final Lazy syncServiceLazy = p.G2(SyncServiceProvider.instance);

    public static final Lazy middlewares = p.G2(MiddlewareSetFactory.instance);

    /**
     * All dispatches go through this object. It is built on first use from this store,
     * WelrarioReducer.reducer and the middleware set.
     */
    public final Dispatcher<WelrarioAction, WelrarioAction> getReduxStore() {
        // The Lazy is declared raw, so its value is cast here; ReduxStoreFactory is what produces
        // it.
        return (Dispatcher) reduxStore.getValue();
    }

    /*** providers ***/
    public static final class SyncServiceProvider extends kotlin.jvm.internal.Lambda<UserInfoDataSource> implements Function0<UserInfoDataSource> {

        public static final SyncServiceProvider instance = new SyncServiceProvider();

        public SyncServiceProvider() {
            super(0);
        }

        @Override
        public UserInfoDataSource invoke() {
            // get object instance from the Koin dependency injection tree
            org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            // Without a started Koin there is no root scope to look up, so the missing setup
            // surfaces as an IllegalStateException at first use.
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            return (UserInfoDataSource) koinApplication.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserInfoDataSource.class), null, null);
        }
    }

    public static final class ReduxStoreFactory extends kotlin.jvm.internal.Lambda<Dispatcher<WelrarioAction, WelrarioAction>>
            implements Function0<Dispatcher<WelrarioAction, WelrarioAction>> {

        public static final ReduxStoreFactory instance = new ReduxStoreFactory();

        public ReduxStoreFactory() {
            super(0);
        }

        @Override
        public Dispatcher<WelrarioAction, WelrarioAction> invoke() {
            WelrarioStore store = WelrarioStore.instance;
            Reducer<WelrarioAction, AppState> reducer = WelrarioReducer.reducer;
            Objects.requireNonNull(store);
            // Fails early with "reducer==null" if WelrarioReducer has not produced a reducer.
            Objects.requireNonNull(reducer, "reducer==null");
            // Reading middlewares here first builds the set, and with it the Koin lookup of the
            // user-info data source.
            Dispatcher dispatcher = Dispatcher.forStore(store, reducer).chain((Set) middlewares.getValue());
            return dispatcher;
        }
    }

    public static final class MiddlewareSetFactory extends kotlin.jvm.internal.Lambda<Set<Middleware<WelrarioAction, WelrarioAction>>>
            implements Function0<Set<Middleware<WelrarioAction, WelrarioAction>>> {

        public static final MiddlewareSetFactory instance = new MiddlewareSetFactory();

        public MiddlewareSetFactory() {
            super(0);
        }

        @Override
        public Set<Middleware<WelrarioAction, WelrarioAction>> invoke() {
            // UserInfoMiddleware gets the data source resolved now, but PersistenceServiceProvider
            // as an uninvoked function, so the repository lookup waits until that function is
            // called.
            Middleware[] middlewares = new Middleware[] {
                new LoggingMiddleware<>(WelrarioStore.instance),
                new UserInfoMiddleware(
                    (UserInfoDataSource) WelrarioStore.syncServiceLazy.getValue(),
                    PersistenceServiceProvider.instance,
                    GlobalScope.INSTANCE
                )
            };

            // A LinkedHashSet iterates in the order its elements were added, giving the chain a
            // stable middleware order.
            LinkedHashSet set = new LinkedHashSet<>(p.O2(2));
            p.C4(middlewares, set);
            return set;
        }
    }
}
