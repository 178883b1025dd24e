package com.torvibex.welrario.lps.sdk.consumer

import app.process.model.FirstMileReceipt

/**
 * Specify the task which has to be executed with the first mile receipt
 */
interface FirstMileReceiptHook {
    /**
     * Not marked operator, so callers must write invoke(receipt) explicitly.
     */
    fun invoke(receipt: FirstMileReceipt)
}
