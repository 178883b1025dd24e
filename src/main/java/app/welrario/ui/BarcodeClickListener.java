/*
 * Forwards a tap on the expanded card's barcode to the owning CustomerCardModel by calling its
 * onEnlargeBarcode callback with the card number.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeClickListener implements View.OnClickListener {
    public final CustomerCardModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCardModel customerCardModel = this.model;
        Intrinsics.checkNotNullParameter(customerCardModel, "this$0");
        // This listener is attached only in the large scene, which onBind reaches only with a
        // non-null, valid card.
        customerCardModel.onEnlargeBarcode.invoke(customerCardModel.customerCard.getCardNumber());
    }

    public BarcodeClickListener(CustomerCardModel model) {
        this.model = model;
    }
}
