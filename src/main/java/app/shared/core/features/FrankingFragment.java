package app.shared.core.features;

import androidx.fragment.app.Fragment;

/**
 * The franking tab: shows the result of a paid shopping cart.
 */
public class FrankingFragment extends Fragment {
    public String cartId;
    public boolean cartSuccess;

    public void showCartResult(String cartId, boolean success) {
        this.cartId = cartId;
        this.cartSuccess = success;
    }

    /**
     * True when the flow took the back press itself: a shown cart result is closed first.
     */
    public boolean handleBackPress() {
        if (cartId == null) return false;
        cartId = null;
        return true;
    }
}
