/*
 * Koin factory for the DispatchQueue singleton, built on the root-scope LogQueue so it works on
 * the same buffer FileLogTree fills. The null and 2 arguments are passed through as they stand.
 */
package app.logging.di;

import app.logging.LogQueue;
import app.logger.share.DispatchQueue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class QueueLogTreeFactory extends Lambda implements Function2 {
    public static final QueueLogTreeFactory INSTANCE = new QueueLogTreeFactory();

    @Override
    public Object invoke(Object o, Object parameters) {
        Scope scope = (Scope) o;
        return new DispatchQueue((LogQueue) scope.get(Reflection.getOrCreateKotlinClass(LogQueue.class), null, null), null, 2);
    }

    public QueueLogTreeFactory() {
        super(2);
    }
}
