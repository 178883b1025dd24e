package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.repository.receipt.ReceiptRepository;

/**
 * Holds one ReceiptRepository, given at construction and never reassigned afterwards.
 */
public final class ReceiptRepositoryHolder {
    public final ReceiptRepository repository;

    public ReceiptRepositoryHolder(ReceiptRepository receiptRepository) {
        k0.a0.b.k.f(receiptRepository, "repository");
        this.repository = receiptRepository;
    }
}
