/*
 * collectReceipts returns an observable LiveData list of LpsConsumerSdkReceipt values.
 */
package de.zaldelor.dhlpaket.welrario.repository.receipt

import androidx.lifecycle.LiveData
import app.lps.di.LpsConsumerSdkReceipt as LpsReceipt

interface ReceiptRepository {
    fun collectReceipts(): LiveData<List<LpsReceipt>>
}
