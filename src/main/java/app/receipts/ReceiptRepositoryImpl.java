/*
 * Connects the SDK's receipt and completion callbacks to a single open ReceiptCollection. Each
 * collectReceipts call opens a new one and returns its LiveData. That LiveData receives the list
 * once, on completion or when the next round starts.
 */
package app.receipts;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.welrario.repository.receipt.ReceiptRepository;

import app.lps.di.HookCallbacks;
import app.lps.di.LpsConsumerSdkReceipt;

import java.util.List;

public final class ReceiptRepositoryImpl implements ReceiptRepository {

	/**
	 * Null when no round is open; collectReceipts sets it and the completion handler clears it.
	 */
	public ReceiptCollection currentCollection;

	public ReceiptRepositoryImpl(HookCallbacks consumerSdk) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumerSdk, "appConsumerSdk");
		// register the SDK callbacks for single receipts and for completion
		consumerSdk.setReceiptCallback(new FirstMileReceiptHandler(this));
		consumerSdk.setCompletedCallback(new FirstMileCompleteHandler(this));
	}

	@Override
	public LiveData<List<LpsConsumerSdkReceipt>> collectReceipts() {
		ReceiptCollection receiptCollection = new ReceiptCollection();
		app.log.Logger2.debug(app.log.Logger2.instance, "start collecting receipts", null, null, 6);
		ReceiptCollection previous = this.currentCollection;
		// An unfinished earlier round is flushed with what it has so far, so its observers are not
		// left waiting.
		if (previous != null && !previous.started.getAndSet(true)) {
			previous.liveData.postValue(previous.receipts);
		}
		this.currentCollection = receiptCollection;
		return receiptCollection.liveData;
	}
}
