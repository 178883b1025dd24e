/*
 * Handles taps on the hint2 view of the expanded customer card by passing the card number to the
 * model's onEnlargeBarcode, the same callback the barcode tap uses.
 */
package app.welrario.ui;

import android.view.View;

import app.customercard.CustomerCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostNumberClickListener implements View.OnClickListener {
    public final CustomerCardModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCardModel customerCardModel = this.model;
        Intrinsics.checkNotNullParameter(customerCardModel, "this$0");
        Function1<String, Unit> onEnlargeBarcode = customerCardModel.onEnlargeBarcode;
        CustomerCard customerCard = customerCardModel.customerCard;
        // Throws if customerCard is null. This listener is attached only in the large scene, which
        // onBind reaches only with a non-null, valid card.
        Intrinsics.checkNotNull(customerCard);
        onEnlargeBarcode.invoke(customerCard.getCardNumber());
    }

    public PostNumberClickListener(CustomerCardModel model) {
        this.model = model;
    }
}
