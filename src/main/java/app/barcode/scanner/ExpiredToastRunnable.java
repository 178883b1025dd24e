/*
 * Shows a long toast with the scanner_expired string, taking both the context and the text from
 * the scanner view it holds.
 */
package app.barcode.scanner;

import android.widget.Toast;

import de.zaldelor.dhlpaket.barcode.R;
import de.zaldelor.dhlpaket.barcode.ScannerView;

public final class ExpiredToastRunnable implements Runnable {
    public final ScannerView view;

    @Override
    public final void run() {
        Toast.makeText(view.getContext(), view.getContext().getText(R.string.scanner_expired), Toast.LENGTH_LONG).show();
    }

    public ExpiredToastRunnable(ScannerView view) {
        this.view = view;
    }
}
