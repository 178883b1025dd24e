package common.app.core.shipping.history;

import de.torvibex.packet.versenden.db.ShoppingCartItem;

/**
 * The loading state of one history entry and, once loaded, its cart item.
 */
public class PackageResult {

    public enum State {
        LOADING, SUCCESS, FAILURE
    }

    public final State state;
    public final ShoppingCartItem item;

    public PackageResult(State state, ShoppingCartItem item) {
        this.state = state;
        this.item = item;
    }
}
