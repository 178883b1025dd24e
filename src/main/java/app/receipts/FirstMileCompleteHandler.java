/*
 * Completion callback bound to a ReceiptRepositoryImpl: it posts the current collection's receipts
 * unless they were already posted, then drops the collection.
 */
package app.receipts;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirstMileCompleteHandler extends FunctionReferenceImpl implements Function1 {
	public FirstMileCompleteHandler(Object obj) {
		super(1, obj, ReceiptRepositoryImpl.class, "onFirstMileComplete", "onFirstMileComplete(Z)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		((Boolean) obj).booleanValue();
		ReceiptRepositoryImpl receiptRepositoryImpl = (ReceiptRepositoryImpl) this.receiver;
		ReceiptCollection receiptCollection = receiptRepositoryImpl.currentCollection;
		if (receiptCollection != null) {
			app.log.Logger2.debug(app.log.Logger2.instance, "end collecting receipts (shipments closed)", null, null, 6);
			// getAndSet makes sure that only one of this handler and collectReceipts posts a given
			// collection.
			if (!receiptCollection.started.getAndSet(true)) {
				receiptCollection.liveData.postValue(receiptCollection.receipts);
			}
		}
		receiptRepositoryImpl.currentCollection = null;
		return Unit.INSTANCE;
	}
}
