/*
 * Supplies a ConnectivityReceiver through a shared no-argument Kotlin function object, and each
 * invoke call builds a new receiver instead of reusing one.
 */
package app.offline;

import de.zaldelor.dhlpaket.base.util.ConnectivityReceiver;

import kotlin.jvm.functions.Function0;

public final class ConnectivityReceiverFactory extends kotlin.jvm.internal.Lambda<ConnectivityReceiver> implements Function0<ConnectivityReceiver> {

    public static final ConnectivityReceiverFactory instance = new ConnectivityReceiverFactory();

    public ConnectivityReceiverFactory() {
        super(0);
    }

    @Override
    public ConnectivityReceiver invoke() {
        return new ConnectivityReceiver();
    }
}
