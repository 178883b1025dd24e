package common.app.core.shipping.history;

import de.torvibex.packet.versenden.history.HistoryDetailFragment;

/**
 * Runs when the cancel window closes: the entry is shown again, now without the cancel button.
 */
public class ReloadRunnable implements Runnable {
    public final HistoryDetailFragment fragment;

    public ReloadRunnable(HistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) HistoryDetailFragment.reload(fragment);
    }
}
