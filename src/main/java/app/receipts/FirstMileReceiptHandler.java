package app.receipts;

import app.lps.di.u;

import java.util.List;
import java.util.Objects;

import k0.a0.b.i;
import k0.a0.b.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Appends each SDK receipt to the repository's current collection.
 */
public final class FirstMileReceiptHandler extends i implements Function1 {
	public FirstMileReceiptHandler(Object obj) {
		super(1, obj, ReceiptRepositoryImpl.class, "onFirstMileReceipt", "onFirstMileReceipt(Lcom/torvibex/its/lps/lib/consumer/sdk/LpsConsumerSdkReceipt;)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		u lpsReceipt = (u) obj;
		k.f(lpsReceipt, "p0");
		ReceiptRepositoryImpl receiptRepositoryImpl = (ReceiptRepositoryImpl) this.receiver;
		Objects.requireNonNull(receiptRepositoryImpl);
		t0.a.a_2.a(t0.a.a_2.a, "receipt received", null, null, 6);
		ReceiptCollection receiptCollection = receiptRepositoryImpl.currentCollection;
		// With no active collection, the receipt is discarded and only the log line remains.
		if (receiptCollection != null) {
			List<u> receipts = receiptCollection.receipts;
			if (receipts != null) {
				receipts.add(lpsReceipt);
			}
		}
		return Unit.INSTANCE;
	}
}
