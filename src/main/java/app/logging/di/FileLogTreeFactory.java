/*
 * Koin factory for the FileLogTree singleton: it pulls the LogFile, LogQueue, CustomerRepository2
 * and WelrarioStore from the scope and runs the tree's sync job on GlobalScope.
 */
package app.logging.di;

import app.customer.CustomerRepository2;
import app.logging.FileLogTree;
import app.logging.LogFile;
import app.logging.LogQueue;
import app.welrario.WelrarioStore;
import app.util.text.TextBuilderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.GlobalScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.UserIdProvider;

public final class FileLogTreeFactory extends Lambda implements Function2 {
    public static final FileLogTreeFactory INSTANCE = new FileLogTreeFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        LogFile logFile = (LogFile) TextBuilderKt.resolveWithQualifier(scope, "$this$single", (ParametersHolder) o1, "it", LogFile.class,
                null, null);
        // QueueLogTreeFactory hands the same root-scope LogQueue singleton to DispatchQueue, so
        // both share one buffer.
        LogQueue queue = (LogQueue) scope.get(Reflection.getOrCreateKotlinClass(LogQueue.class), null, null);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CustomerRepository2 customerRepository = (CustomerRepository2) scope.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
        WelrarioStore store = (WelrarioStore) scope.get(Reflection.getOrCreateKotlinClass(WelrarioStore.class), null, null);
        // A null dispatcher plus mask 2 makes the constructor use Dispatchers.IO. By position,
        // UserIdProvider.ZERO supplies the user id and UserIdProvider.ONE supplies the token.
        return new FileLogTree(globalScope, null, logFile, queue, UserIdProvider.ZERO, UserIdProvider.ONE,
                customerRepository, store, 2);
    }

    public FileLogTreeFactory() {
        super(2);
    }
}
