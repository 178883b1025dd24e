/*
 * Turns one Gallero scanning result into the app's Barcode list and hands it to the scanner view's
 * resultListener. For each detected item it picks the text, maps the format to a name through
 * BarcodeFormatNames, and renders the raw bytes as hex through ByteHexFormatter. The listener is
 * read from the view when run() executes, not when the runnable is created.
 */
package app.barcode.scanner;

import app.barcode.scanner.format.BarcodeFormatNames;
import app.barcode.scanner.format.ByteHexFormatter;
import app.info.util.LazyFactory;
import app.log.Logger2;

import de.zaldelor.dhlpaket.barcode.Barcode;
import de.zaldelor.dhlpaket.barcode.ScannerView;

import io.gallero.sdk.barcode.entity.BarcodeItem;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BarcodeResultRunnable implements Runnable {
    public final ScannerView scanner;
    public final BarcodeScanningResult result;

    @Override
    public final void run() {
        Function1 resultListener = scanner.resultListener;
        Iterable barcodeItems = result.getBarcodeItems();
        ArrayList list = new ArrayList<>(LazyFactory.collectionSizeOrDefault(barcodeItems, 10));
        for (BarcodeItem barcodeItem : (Iterable<BarcodeItem>) barcodeItems) {
            io.gallero.sdk.detect.config.BarcodeFormat format = barcodeItem.getBarcodeFormat();
            String value;
            // Only CODE_128 gets special handling, and every other format keeps its text
            // unchanged.
            switch (format) {
                case CODE_128:
                    value = barcodeItem.getText();
                    // drop the "]C1" symbology identifier prefix
                    if (StringsKt.startsWith(value, "]C1", false)) {
                        // For example, "]C1012345" becomes "012345"; the match is case-sensitive
                        // because ignoreCase is false.
                        value = value.substring(3);
                    }
                    break;
                default:
                    value = barcodeItem.getText();
                    break;
            }
            String name = BarcodeFormatNames.toName(barcodeItem.getBarcodeFormat());
            // Uses an empty separator and ByteHexFormatter as the per-byte transform, so the bytes
            // 0x0A and 0xFF give "0AFF".
            String parsedBytes = LazyFactory.joinToString(barcodeItem.getRawBytes(), "", null, null, 0, null, ByteHexFormatter.INSTANCE, 30);
            // The same text fills both the second and the third Barcode argument.
            list.add(new Barcode(name, value, value, parsedBytes));
        }
        // A false reply from the listener only logs an error, and the result is not kept or
        // retried here.
        if (!(Boolean) resultListener.invoke(list)) {
            Logger2.error(Logger2.instance, "Not processed - continue!", null, null, 6);
        }
    }

    public BarcodeResultRunnable(ScannerView scanner, BarcodeScanningResult result) {
        this.scanner = scanner;
        this.result = result;
    }
}
