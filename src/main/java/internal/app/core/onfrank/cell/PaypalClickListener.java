package internal.app.core.onfrank.cell;

import android.view.View;

import de.torvibex.packet.versenden.cell.PaymentCell;
import internal.app.core.onfrank.PaymentOptions;

/**
 * Choosing PayPal marks it and tells the checkout.
 */
public class PaypalClickListener implements View.OnClickListener {
    public final PaymentCell cell;
    public final PaymentCell.ViewHolder holder;

    public PaypalClickListener(PaymentCell cell, PaymentCell.ViewHolder holder) {
        this.cell = cell;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        cell.selectedPayment = PaymentOptions.PaymentType.PAYPAL;
        holder.onSelectPayment(cell.selectedPayment);
        cell.listener.onPaymentSelected();
    }
}
