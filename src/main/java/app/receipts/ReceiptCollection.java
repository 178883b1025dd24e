/*
 * One round of receipt gathering: the list the receipts go into, the LiveData they are posted to,
 * and a flag guarding that posting.
 */
package app.receipts;

import androidx.lifecycle.MutableLiveData;

import app.lps.di.LpsConsumerSdkReceipt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiptCollection {

	public final List<LpsConsumerSdkReceipt> receipts = new ArrayList<>();

	public final MutableLiveData<List<LpsConsumerSdkReceipt>> liveData = new MutableLiveData<>();

	// set once the collected receipts have been posted
	public final AtomicBoolean started = new AtomicBoolean(false);
}
