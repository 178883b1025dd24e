package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import internal.app.core.onfrank.PaymentOptions;
import internal.app.core.onfrank.cell.CheckoutListener;
import internal.app.core.onfrank.cell.PaypalClickListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

/**
 * Checkout cell for choosing the payment method, with PayPal as the only option that has a view
 * here. The chosen type is kept in selectedPayment. On each bind, a stored choice is redrawn and
 * reported to the CheckoutListener again. A PaypalClickListener built from this cell and its
 * holder handles taps on the PayPal row.
 */
public class PaymentCell extends BaseLayoutCell {

    public final CheckoutListener listener;
    /**
     * Null until a payment type is chosen; while it is null, bindView restores nothing and does
     * not notify the listener.
     */
    public PaymentOptions.PaymentType selectedPayment;

    public PaymentCell(CheckoutListener listener) {
        super(R.layout.versenden_checkout_payment_cell, ViewHolder.class);
        this.listener = listener;
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        ViewHolder holder = (ViewHolder) iHolder;

        if(selectedPayment != null) {
            holder.onSelectPayment(selectedPayment);
            // Called on every bind that finds a stored choice, so the listener can hear about the
            // same choice more than once.
            listener.onPaymentSelected();
        }

        holder.paymentPaypalContainer.setOnClickListener(new PaypalClickListener(this, holder));
    }

    public static class ViewHolder implements IViewHolder {

        public final ViewGroup contentView;

        public final View paymentPaypalContainer;
        public final View paymentPaypalChecked;

        public ViewHolder(View view) {
            this.contentView = (ViewGroup) view;

            paymentPaypalContainer = view.findViewById(R.id.payment_paypal_container);
            paymentPaypalChecked = view.findViewById(R.id.payment_paypal_checked_iv);
        }

        public void onSelectPayment(PaymentOptions.PaymentType paymentType) {
            // Animates the check mark's visibility change within contentView; a null transition
            // makes TransitionManager use its default transition.
            TransitionManager.beginDelayedTransition(contentView,  null);
            // only the first payment type (PayPal) shows the check mark
            if (paymentType.ordinal() != 0) {
                paymentPaypalChecked.setVisibility(View.INVISIBLE);
            } else {
                paymentPaypalChecked.setVisibility(View.VISIBLE);
            }
        }

    }

}
