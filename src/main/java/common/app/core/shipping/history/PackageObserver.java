package common.app.core.shipping.history;

import androidx.lifecycle.Observer;

import de.torvibex.packet.versenden.history.HistoryDetailFragment;

/**
 * Every new result of the observed entry is shown.
 */
public class PackageObserver implements Observer<PackageResult> {
    public final HistoryDetailFragment fragment;

    public PackageObserver(HistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PackageResult result) {
        if (result != null) HistoryDetailFragment.bindResult(fragment, result, HistoryDetailFragment.getDate(fragment));
    }
}
