/*
 * Wraps the receipt repository as one injectable dependency; a null repository makes the
 * constructor throw, so the field is always set.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.repository.receipt.ReceiptRepository;

public final class ReceiptRepositoryHolder {
    public final ReceiptRepository repository;

    public ReceiptRepositoryHolder(ReceiptRepository receiptRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiptRepository, "repository");
        this.repository = receiptRepository;
    }
}
