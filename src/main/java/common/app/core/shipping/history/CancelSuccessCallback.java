package common.app.core.shipping.history;

import android.app.ProgressDialog;

import com.android.volley.Response;

import de.torvibex.packet.versenden.db.ShoppingCartData;
import de.torvibex.packet.versenden.history.HistoryDetailFragment;
import shared.app.base.util.ProgressDialogHelper;

/**
 * The label is cancelled: the entry shows it so.
 */
public class CancelSuccessCallback implements Response.Listener<String> {
    public final HistoryDetailFragment fragment;
    public final ShoppingCartData product;
    public final ProgressDialog dialog;

    public CancelSuccessCallback(HistoryDetailFragment fragment, ShoppingCartData product, ProgressDialog dialog) {
        this.fragment = fragment;
        this.product = product;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        ProgressDialogHelper.dismiss(dialog);
        product.isCancelled = true;
        if (fragment.isAdded() && fragment.liveData != null && fragment.liveData.getValue() != null) {
            HistoryDetailFragment.bindResult(fragment, fragment.liveData.getValue(), HistoryDetailFragment.getDate(fragment));
        }
    }
}
