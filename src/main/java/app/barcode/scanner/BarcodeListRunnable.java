/*
 * Converts a list of Barcode objects into a list of (type, value) pairs and passes that list to
 * the listener in one call when run() executes.
 */
package app.barcode.scanner;

import app.info.util.LazyFactory;

import de.zaldelor.dhlpaket.barcode.Barcode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BarcodeListRunnable implements Runnable {
    public final Function1 listener;
    public final List barcodes;

    @Override
    public final void run() {
        // The capacity comes from LazyFactory.collectionSizeOrDefault with 10 as the default; it
        // only presizes the list and does not limit how many pairs it holds.
        ArrayList list = new ArrayList<>(LazyFactory.collectionSizeOrDefault(barcodes, 10));
        for (Barcode barcode : (Iterable<Barcode>) barcodes) {
            list.add(new Pair<>(barcode.getType(), barcode.getValue()));
        }
        // The listener gets the list once, after every barcode is converted, so an empty barcodes
        // list still produces one call with an empty list.
        listener.invoke(list);
    }

    public BarcodeListRunnable(Function1 listener, List barcodes) {
        this.listener = listener;
        this.barcodes = barcodes;
    }
}
