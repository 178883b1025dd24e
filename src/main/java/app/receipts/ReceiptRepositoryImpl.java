package app.receipts;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.welrario.repository.receipt.ReceiptRepository;

import app.lps.di.k;
import app.lps.di.u;

import java.util.List;

public final class ReceiptRepositoryImpl implements ReceiptRepository {

	/**
	 * Null after a completion until the next collectReceipts call; receipts arriving in between
	 * are dropped.
	 */
	public ReceiptCollection currentCollection;

	public ReceiptRepositoryImpl(k consumerSdk) {
		k0.a0.b.k.f(consumerSdk, "appConsumerSdk");
		// register the SDK callbacks for single receipts and for completion
		k.c = new FirstMileReceiptHandler(this);
		k.d = new FirstMileCompleteHandler(this);
	}

	@Override
	public LiveData<List<u>> collectReceipts() {
		ReceiptCollection receiptCollection = new ReceiptCollection();
		t0.a.a_2.a(t0.a.a_2.a, "start collecting receipts", null, null, 6);
		ReceiptCollection previous = this.currentCollection;
		// Flushes the previous session with whatever it gathered; the started flag keeps this and
		// the completion handler from flushing twice.
		if (previous != null && !previous.started.getAndSet(true)) {
			previous.liveData.i(previous.receipts);
		}
		this.currentCollection = receiptCollection;
		return receiptCollection.liveData;
	}
}
