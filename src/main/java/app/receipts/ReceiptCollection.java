package app.receipts;

import f0.t.y;

import app.lps.di.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One receipt-gathering session; started ensures its list reaches liveData.i at most once.
 */
public final class ReceiptCollection {

	public final List<u> receipts = new ArrayList<>();

	public final y<List<u>> liveData = new y<>();

	// set once the collected receipts have been posted
	public final AtomicBoolean started = new AtomicBoolean(false);
}
