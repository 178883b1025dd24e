/*
 * Koin factory for the LogQueue singleton; mask 1 makes the constructor ignore the passed 0 and
 * use the default capacity of 20000.
 */
package app.logging.di;

import app.logging.LogQueue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogQueueFactory extends Lambda implements Function2 {
    public static final LogQueueFactory INSTANCE = new LogQueueFactory();

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new LogQueue(0, 1);
    }

    public LogQueueFactory() {
        super(2);
    }
}
