package common.app.core.shipping.history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import de.torvibex.packet.versenden.history.HistoryDetailFragment;

/**
 * The QR code opens large, for the counter to scan.
 */
public class ProductImageClickListener implements View.OnClickListener {
    public final HistoryDetailFragment fragment;

    public ProductImageClickListener(HistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (HistoryDetailFragment.getQrBitmap(fragment) == null) return;
        ImageView image = new ImageView(view.getContext());
        image.setImageBitmap(HistoryDetailFragment.getQrBitmap(fragment));
        new AlertDialog.Builder(view.getContext()).setView(image).setPositiveButton(android.R.string.ok, null).show();
    }
}
