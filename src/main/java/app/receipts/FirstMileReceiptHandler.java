/*
 * Receipt callback bound to a ReceiptRepositoryImpl: it appends each incoming SDK receipt to the
 * collection currently open on that repository.
 */
package app.receipts;

import app.lps.di.LpsConsumerSdkReceipt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirstMileReceiptHandler extends FunctionReferenceImpl implements Function1 {
	public FirstMileReceiptHandler(Object obj) {
		super(1, obj, ReceiptRepositoryImpl.class, "onFirstMileReceipt", "onFirstMileReceipt(Lcom/torvibex/its/lps/lib/consumer/sdk/LpsConsumerSdkReceipt;)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		LpsConsumerSdkReceipt lpsReceipt = (LpsConsumerSdkReceipt) obj;
		// A null receipt is rejected before anything is logged or stored.
		Intrinsics.checkNotNullParameter(lpsReceipt, "p0");
		ReceiptRepositoryImpl receiptRepositoryImpl = (ReceiptRepositoryImpl) this.receiver;
		Objects.requireNonNull(receiptRepositoryImpl);
		app.log.Logger2.debug(app.log.Logger2.instance, "receipt received", null, null, 6);
		ReceiptCollection receiptCollection = receiptRepositoryImpl.currentCollection;
		// With no open collection, either before collectReceipts or after completion, the receipt
		// is logged and then discarded.
		if (receiptCollection != null) {
			List<LpsConsumerSdkReceipt> receipts = receiptCollection.receipts;
			if (receipts != null) {
				receipts.add(lpsReceipt);
			}
		}
		return Unit.INSTANCE;
	}
}
