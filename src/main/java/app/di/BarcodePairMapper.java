/*
 * Takes a list of Barcode objects, copies each one's type and value into a kotlin Pair in the same
 * order, and returns whatever Boolean the wrapped listener gives for that new list.
 */
package app.di;

import de.zaldelor.dhlpaket.barcode.Barcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Converts scanned barcodes to (type, value) pairs and forwards them to the listener
public final class BarcodePairMapper extends Lambda implements Function1 {
	public final Function1<List<Pair<String, String>>, Boolean> listener;

	@Override
	public Object invoke(Object o) {
		List barcodeList = (List) o;
		Intrinsics.checkNotNullParameter(barcodeList, "barcodeList");
		Function1<List<Pair<String, String>>, Boolean> target = this.listener;
		// The helper's result only sets the starting capacity of the ArrayList, which still grows
		// as needed.
		Collection pairs = new ArrayList(g0.i.e.u.p.n0(barcodeList, 10));
		Iterator iterator = barcodeList.iterator();

		while (iterator.hasNext()) {
			Barcode it = (Barcode)iterator.next();
			pairs.add(new Pair(it.getType(), it.getValue()));
		}

		// An empty input still calls the listener, with an empty list.
		return (Boolean) target.invoke((List)pairs);
	}

	public BarcodePairMapper(final Function1<? super List<Pair<String, String>>, Boolean> listener) {
		super(1);
		this.listener = (Function1<List<Pair<String, String>>, Boolean>) (Function1) listener;
	}
}
