package common.app.core.shipping.history;

import android.view.View;

import de.torvibex.packet.versenden.history.HistoryDetailFragment;

/**
 * The retry button of the failure view loads the entry again.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final HistoryDetailFragment fragment;

    public ReloadClickListener(HistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HistoryDetailFragment.reload(fragment);
    }
}
