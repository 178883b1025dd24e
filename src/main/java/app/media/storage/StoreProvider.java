/*
 * Looks up the StoreInterface singleton in Koin's global root scope on every call.
 * MediaConstants.storeLazy wraps it, so the lookup waits until first access. Koin must already be
 * started with a StoreInterface definition by then, or the lookup fails.
 */
package app.media.storage;

import de.torvibex.paket.persistence.StoreInterface;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda<StoreInterface> implements Function0<StoreInterface> {
    public static final StoreProvider INSTANCE = new StoreProvider();

    public StoreProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public StoreInterface invoke() {
        return (StoreInterface) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StoreInterface.class), null, null);
    }
}
