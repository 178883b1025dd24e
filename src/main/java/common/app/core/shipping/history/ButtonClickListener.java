package common.app.core.shipping.history;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import de.torvibex.packet.versenden.db.ShoppingCartItem;
import de.torvibex.packet.versenden.history.HistoryDetailFragment;

/**
 * The cancel button asks once more, then cancels the entry's label.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final HistoryDetailFragment fragment;
    public final ShoppingCartItem item;

    public ButtonClickListener(HistoryDetailFragment fragment, ShoppingCartItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(HistoryDetailFragment.getButtonText(fragment).getText())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HistoryDetailFragment.cancelItem(fragment, item);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
